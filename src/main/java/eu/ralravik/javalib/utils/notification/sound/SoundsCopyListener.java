package eu.ralravik.javalib.utils.notification.sound;

public interface SoundsCopyListener {

    void copyFinished();

    /**
     * Gets a message when copying sounds fails.
     */
    void copyError(String message);
}
