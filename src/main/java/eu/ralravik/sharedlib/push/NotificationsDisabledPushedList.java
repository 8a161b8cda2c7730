package eu.ralravik.sharedlib.push;

import java.util.List;

/**
 * Tags of the notifications shown for each event, so that muting an event can remove them.
 */
public interface NotificationsDisabledPushedList {
    /**
     * notificationTag identifies one shown notification of the event.
     */
    void addNotification(String eventId, String notificationTag);

    List<String> getNotifications(String eventId);

    void removeNotifications(String eventId);
}
