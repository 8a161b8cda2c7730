package eu.ralravik.javalib.utils.notification.sound;

/**
 * Stored choice of the notification sound.
 */
public interface SoundSettings {

    void setSelectedSoundFilePath(String soundPath);

    void setSelectedSoundName(String soundName);

    String getSelectedSoundFilePath();

    String getSoundName();

    Sound getDefault();

    /**
     * Looks up a sound by its name, as stored by setSelectedSoundName.
     */
    Sound getSoundByName(String name);
}
