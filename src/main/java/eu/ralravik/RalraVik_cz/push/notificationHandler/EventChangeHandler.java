/*
 * Handles pushes typed EVENT_CHANGE: when push is enabled in settings it validates the push, logs
 * it, and posts a notification that opens the event's detail screen. Pushes with a collapse ID are
 * deduplicated through the shared NotificationTrackerFactory trackers: a user-action mark drops
 * them, and a notification-action mark, set by any push with an alternate message, drops later
 * ones without it. The first arrival time per collapse ID is stored so NotificationExecutorImpl
 * can use it as the notification time. The intent builders put the event ID, start tab and request
 * ID into a bundle that NotificationExecutorImpl reads back for grouping and actions.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Type;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Types;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationHandler;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;

import java.util.Map;

public class EventChangeHandler implements NotificationHandler {

    public static final String NOTIFICATION_TYPE = "EVENT_CHANGE";

    private final Context context;
    private final NotificationExecutor notificationExecutor;
    private final RequestIdGenerator requestIdGenerator;
    private final PushLogger pushLogger;

    public EventChangeHandler(Context context, NotificationExecutor notificationExecutor, RequestIdGenerator requestIdGenerator, PushLogger pushLogger) {
        this.context = context;
        this.notificationExecutor = notificationExecutor;
        this.requestIdGenerator = requestIdGenerator;
        this.pushLogger = pushLogger;
    }

    @Override
    public boolean accept(NotificationConfig notificationConfig) {
        return NOTIFICATION_TYPE.equals(notificationConfig.getType());
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public void run(NotificationConfig notificationConfig) {
        // With push disabled the push is dropped without being logged.
        if(Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED)) {
            NotificationValidator.NotificationInfo notificationInfo = new NotificationValidator(notificationConfig, NotificationsDisabledWrapper.getInstance()).validateNotification();

            String logText = "(" + notificationConfig.getEventId() + ") " + notificationConfig.getMessage();
            // Logged before the validity check, so rejected pushes are recorded too.
            pushLogger.logPushReceived(logText, notificationInfo.isValid, notificationConfig.getSource());

            if (notificationInfo.isValid) {
                CustomKeys.logLastPush();

                long requestId = requestIdGenerator.nextId();
                NotificationTrackerFactory notificationTrackerFactory = NotificationTrackerFactory.getInstance();
                Intent intentToOpenEvent;

                if (notificationConfig.getCollapseId() != null && !notificationConfig.getCollapseId().isEmpty()) {

                    // A collapse ID already in the user-action tracker is dropped; that ID is what
                    // the open and delete intents below carry as their handled-by-user extra.
                    if (notificationTrackerFactory.getForUserAction().isHandled(notificationConfig.getCollapseId())) {
                        return;
                    }

                    String collapseId = notificationConfig.getCollapseId();

                    // Order matters: a push with an alternate message marks the collapse ID and is
                    // still shown, while one without it is dropped once any earlier push for that
                    // ID has marked it. Example: an alternate-message push followed by a plain
                    // push for the same ID shows only the first.
                    if (hasAlterMessage(notificationConfig)) {
                        notificationTrackerFactory.getForNotificationAction().markHandled(collapseId);
                    } else {
                        if (notificationTrackerFactory.getForNotificationAction().isHandled(collapseId)) {
                            return;
                        }
                    }

                    // Only the first push for an ID sets the time, so later updates keep the
                    // original timestamp.
                    if (notificationTrackerFactory.getTimeNotificationTracker().getTimeByTag(collapseId) == null) {
                        notificationTrackerFactory.getTimeNotificationTracker().addTag(collapseId, System.currentTimeMillis());
                    }

                    intentToOpenEvent = forEventWithUserActionTrack(notificationConfig.getEventId(), notificationInfo.setting, requestId, collapseId);
                    // The collapse ID is used as the notification's tag, and the delete intent
                    // hands the ID to NotificationDismissedReceiver when the notification is
                    // dismissed.
                    notificationExecutor.show(notificationConfig, intentToOpenEvent, makeDeleteIntent(collapseId), collapseId, this.context.getString(R.string.app_name), notificationConfig.getMessage(), requestId, null);
                } else {
                    intentToOpenEvent = forEvent(notificationConfig.getEventId(), notificationInfo.setting, requestId);
                    // Without a collapse ID the push's sign fills that slot and no delete intent
                    // is set.
                    notificationExecutor.show(notificationConfig, intentToOpenEvent, null, notificationConfig.getSign(), this.context.getString(R.string.app_name), notificationConfig.getMessage(), requestId, null);
                }
            }
        }
    }

    /**
     * True only when event data exists and holds a non-empty alternateMessage entry.
     */
    private boolean hasAlterMessage(NotificationConfig notificationConfig) {
        Map<String, String> eventData = notificationConfig.getEventData();

        //noinspection SimplifiableIfStatement
        if (eventData == null || eventData.get("alternateMessage") == null || eventData.get("alternateMessage").isEmpty()) {
            return false;
        }
        return true;
    }

    private Intent forEvent(String eventId, Type setting, long requestId) {
        Intent intent = forOpenApp();

        // A null or empty event ID leaves a plain open-app intent with no bundle, which
        // NotificationExecutorImpl then does not group.
        if (eventId != null && !eventId.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID", eventId);
            // Only the lineups and highlight settings pick a start tab; any other setting opens
            // the detail screen without a tab extra.
            if (setting == Types.LINEUPS) {
                bundle.putSerializable("ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB", EventEntity.DetailTabs.LINEUPS);
            } else if (setting == Types.HIGHLIGHT) {
                bundle.putSerializable("ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB", EventEntity.DetailTabs.HIGHLIGHTS);
            }
            // NotificationExecutorImpl reads this back as the request code for the notification's
            // actions.
            bundle.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", requestId);
            intent.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle);
        }
        return intent;
    }

    private Intent forEventWithUserActionTrack(String eventId, Type setting, long requestId, String collapseId) {
        Intent intent = forEvent(eventId, setting, requestId);
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER", collapseId);
        return intent;
    }


    private Intent forOpenApp() {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private Intent makeDeleteIntent(String collapseId) {
        Intent deleteIntent = new Intent(context, NotificationDismissedReceiver.class);
        deleteIntent.putExtra("ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER", collapseId);

        return deleteIntent;
    }
}
