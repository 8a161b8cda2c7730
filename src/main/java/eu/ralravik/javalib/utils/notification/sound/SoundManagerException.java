package eu.ralravik.javalib.utils.notification.sound;

/**
 * A sound could not be saved.
 */
public class SoundManagerException extends Exception {

    public SoundManagerException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying error as cause.
     */
    public SoundManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
