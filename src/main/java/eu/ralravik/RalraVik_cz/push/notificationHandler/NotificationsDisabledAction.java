package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.MidnightResolver;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;
import eu.ralravik.sharedlib.push.NotificationsDisabled;
import eu.ralravik.sharedlib.push.NotificationsDisabledPushedList;

/**
 * Used for showing and handling button on notification
 */
public class NotificationsDisabledAction {

    /**
     * This action string and the extras below must match between the PendingIntent built here and
     * the receiver that reads it back.
     */
    public static final String ACTION_NAME = "eu.ralravik.DisableNotifications";
    private static final String EXTRAS_EVENT_ID = "eventId";
    private static final String EXTRAS_NOTIFICATION_ID = "notificationId";
    private static final String EXTRAS_USE_GROUPING = "useGrouping";

    /**
     * Seven days in seconds: 60 * 60 * 24 * 7 = 604800.
     */
    private static final int TIME_TO_DISABLE_END_FROM_ACTION = 60 * 60 * 24 * 7;

    private NotificationsDisabledPushedList notificationsDisabledPushedList;
    private IntentFactory intentFactory;

    public NotificationsDisabledAction (NotificationsDisabledPushedList notificationsDisabledPushedList, IntentFactory intentFactory) {
        this.notificationsDisabledPushedList = notificationsDisabledPushedList;
        this.intentFactory = intentFactory;
    }

    /**
     * Add notification action button to notification
     *
     * @param builder                      notification builder
     * @param context                      application context
     * @param configResolver               config resolver instance
     * @param eventId                      event id for notification data
     * @param sportId                      sport id used to resolve the config
     * @param isDuel                       whether the event is a duel
     * @param useGrouping                  does notifications use grouping or not
     * @param currentNotificationTag       current notification tag
     * @param currentNotificationId        current notification id
     * @param pendingIntentRequestCode     request code of pending intent
     */
    public void addActionToNotificationBuilder(NotificationCompat.Builder builder, Context context, Resolver configResolver, String eventId, int sportId, boolean isDuel, boolean useGrouping, String currentNotificationTag, int currentNotificationId, int pendingIntentRequestCode) {
        // Don't add button if eventID is null or empty
        if (eventId == null || eventId.isEmpty()) {
            return;
        }

        final Config config;
        if (isDuel) {
            config = configResolver.forSettings(Settings.getForDuel(sportId));

        } else {
            config = configResolver.forSettings(Settings.getForNoDuel(sportId));
        }

        // Check if config support for mute notifications
        if (!ConfigResolver.getInstance().isValid(config) || !config.notifications().allowNotificationMuting()) {
            return;
        }

        Intent mutingIntent = intentFactory.makeIntent(context, NotificationDisabledActionBroadcastReceiver.class);
        mutingIntent.setAction(ACTION_NAME);
        mutingIntent.putExtra(EXTRAS_EVENT_ID, eventId);
        mutingIntent.putExtra(EXTRAS_NOTIFICATION_ID, currentNotificationId);
        mutingIntent.putExtra(EXTRAS_USE_GROUPING, useGrouping);

        // Add current notification and eventId to notification to list of notifications (if grouping is disabled)
        if (!useGrouping) {
            notificationsDisabledPushedList.addNotification(eventId, currentNotificationTag);
        }

        // Flags are 0. The request code given by the caller is what keeps pending intents for
        // different notifications apart.
        PendingIntent pendingIntent = intentFactory.makePendingIntent(context, pendingIntentRequestCode, mutingIntent, 0);

        builder.addAction(R.drawable.ic_notification_off,
                Translate.get("TRANS_PORTABLE_ACTION_NOTIFICATIONS_DISABLE"),
                pendingIntent);
    }

    /**
     * Process disabling notifications on button click
     *
     * @param intent                notification intent
     * @param notificationsDisabled notification instance for disabling notifications
     * @param notificationManagerCompat instance of android notification manager
     * @param currentTime           current time source
     */
    public void onReceiveAction(Intent intent, NotificationsDisabled notificationsDisabled, NotificationManagerCompat notificationManagerCompat, CurrentTime currentTime) {
        // Intents without an event id, or with an empty one, are ignored entirely.
        String eventId = intent.getStringExtra(EXTRAS_EVENT_ID);

        if (eventId != null && !eventId.isEmpty()) {
            // Disable notifications for specific eventId
            notificationsDisabled.disableEvent(eventId, 0,
                    MidnightResolver.getUTCMidnightSecondsFromCurrentTime(currentTime) + TIME_TO_DISABLE_END_FROM_ACTION);

            int currentNotificationId = intent.getIntExtra(EXTRAS_NOTIFICATION_ID, 0);

            boolean useGrouping = intent.getBooleanExtra(EXTRAS_USE_GROUPING, false);

            // Remove notification by notification ID
            if (useGrouping) {
                // Grouped notifications are cancelled by using the eventId as the tag.
                notificationManagerCompat.cancel(eventId, currentNotificationId);
            } else {
                // If grouping is disabled, we need to remove all notifications opened and future notification for this event.
                for (String tag : notificationsDisabledPushedList.getNotifications(eventId)) {
                    // Every stored tag is cancelled with the id of the notification that was
                    // tapped, so all notifications for the event are assumed to share that id.
                    notificationManagerCompat.cancel(tag, currentNotificationId);
                }

                // The list is cleared after cancelling so that the tags do not pile up for a muted
                // event.
                notificationsDisabledPushedList.removeNotifications(eventId);
            }
        }
    }

    public static class NotificationDisabledActionBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationsDisabledWrapper.getInstancePushAction().onReceiveAction(intent, NotificationsDisabledWrapper.getInstance(),
                    NotificationManagerCompat.from(context),ServerTime.getInstance());
        }
    }

    /**
     * Lets tests replace how the Intent and PendingIntent are built.
     */
    public interface IntentFactory {

        Intent makeIntent(Context context, Class c);

        PendingIntent makePendingIntent(Context context, int requestCode, Intent intent, int flags);

    }

    public static class IntentFactoryImpl implements IntentFactory {

        public Intent makeIntent(Context context, Class c) {
            return new Intent(context, c);
        }

        public PendingIntent makePendingIntent(Context context, int requestCode, Intent intent, int flags) {
            return PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
    }
}
