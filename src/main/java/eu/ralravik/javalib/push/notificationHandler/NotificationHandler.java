package eu.ralravik.javalib.push.notificationHandler;

/**
 * Shows or handles one kind of push notification.
 */
public interface NotificationHandler {

    /**
     * True if this handler should run for the config.
     */
    boolean accept(NotificationConfig config);

    void run(NotificationConfig config);
}
