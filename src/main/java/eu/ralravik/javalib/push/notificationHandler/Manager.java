package eu.ralravik.javalib.push.notificationHandler;

/**
 * Hands a received push notification to the handler that accepts it.
 */
public interface Manager {

    /**
     * The config is offered to the handlers given to ManagerBuilder.
     */
    void processNotification(NotificationConfig config);
}
