package eu.ralravik.sharedlib.config.notifications;

/**
 * Maps notification types to icon ids. Notifications extends it to add the muting flag.
 */
public interface IconResolver {
    /**
     * The icon id of a notification type, -1 for none.
     */
    int getNotificationIcon(NotificationType notificationType);
}
