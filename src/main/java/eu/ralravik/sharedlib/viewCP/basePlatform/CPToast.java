package eu.ralravik.sharedlib.viewCP.basePlatform;

/**
 * A short message shown by the platform.
 */
public interface CPToast {

    enum Duration {
        SHORT,
        LONG
    }

    /**
     * Duration picks the platform's short or long display time.
     */
    void show(String message, Duration duration);
}
