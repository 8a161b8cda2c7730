package eu.ralravik.javalib.utils.notification.sound;

public class CopyFileException extends SoundManagerException {

    /**
     * The message names the asset file that could not be copied.
     */
    public CopyFileException(String assetFileName) {
        super("Cannot copy sound file " + assetFileName);
    }
}
