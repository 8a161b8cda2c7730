/*
 * Persists the chosen notification sound in the shared Settings store under the sound URI and
 * sound name keys, and resolves names to SoundTypes constants. The URI key written here is the one
 * NotificationHelper reads when it builds the sport channel sound.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.utils.notification.sound.Sound;
import eu.ralravik.javalib.utils.notification.sound.SoundSettings;

public class SoundSettingsImpl implements SoundSettings {
    @Override
    public void setSelectedSoundFilePath(String soundPath) {
        Settings.INSTANCE.setString(Settings.Keys.PUSH_NOTIFICATION_SOUND_URI, soundPath);
    }

    @Override
    public void setSelectedSoundName(String soundName) {
        Settings.INSTANCE.setString(Settings.Keys.PUSH_NOTIFICATION_SOUND_NAME, soundName);
    }

    @Override
    public String getSelectedSoundFilePath() {
        return Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_URI);
    }

    @Override
    public String getSoundName() {
        return Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_NAME);
    }

    @Override
    public Sound getDefault() {
        return SoundTypes.getDefault().getSound();
    }

    /**
     * Compares case-insensitively against each constant's translated title and returns null when
     * none matches, so a name saved in another language finds nothing. name must not be null,
     * because it is the receiver of equalsIgnoreCase.
     */
    @Override
    public Sound getSoundByName(String name) {
        for (final SoundTypes sound : SoundTypes.values()) {
            if (name.equalsIgnoreCase(sound.getTitle())) {
                return sound.getSound();
            }
        }
        return null;
    }
}
