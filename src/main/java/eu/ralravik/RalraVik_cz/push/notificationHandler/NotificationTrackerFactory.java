/*
 * Process-wide holder of the three notification trackers, each backed by its own named storage, so
 * handlers and executors share the same handled marks and arrival times.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.storage.DataStorage;

public final class NotificationTrackerFactory {

    /**
     * The user-action tracker uses this storage and the notification-action tracker has its own
     * storage. Times are kept in a separate storage.
     */
    private eu.ralravik.javalib.storage.DataStorage dataStorage = new DataStorage("NOTIFICATION_TRACKER_STORAGE", App.getContext());
    private final NotificationTracker forUserAction = new NotificationTrackerImpl(dataStorage);
    private final NotificationTracker forNotificationAction = new NotificationTrackerImpl(new DataStorage("NOTIFICATION_TRACKER_STORAGE_NOTIFICATION_ACTION", App.getContext()));
    /**
     * Maps collapse IDs to first-arrival times for the notification timestamp.
     */
    private final TimeNotificationTracker timeNotificationTracker = new TimeNotificationTrackerImpl(new DataStorage("NOTIFICATION_TRACKER_STORAGE_TIME", App.getContext()));

    /**
     * Package-private; callers use getInstance.
     */
    NotificationTrackerFactory() {
    }

    public static NotificationTrackerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public NotificationTracker getForUserAction() {
        return forUserAction;
    }

    public NotificationTracker getForNotificationAction() {
        return forNotificationAction;
    }

    public TimeNotificationTracker getTimeNotificationTracker() {
        return timeNotificationTracker;
    }

    private static class Holder {
        /**
         * Built on the first getInstance call, when the JVM loads Holder; class loading runs this
         * once even when first calls come at the same time.
         */
        private static final NotificationTrackerFactory INSTANCE = new NotificationTrackerFactory() ;
    }
}
