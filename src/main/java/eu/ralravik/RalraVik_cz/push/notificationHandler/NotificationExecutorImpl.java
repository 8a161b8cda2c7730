/*
 * Builds each notification on a background task, then posts it to the notification manager on the
 * main looper. An ID provider gives each collapse ID a notification ID and says whether it is new.
 * On Android N and later, notifications whose intent bundle carries an event ID are grouped per
 * event under a summary notification. Sound, vibration and the notification time come from
 * settings, the tracker factory's time store and the push data. The shared
 * NotificationsDisabledWrapper adds action buttons before the build.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import kotlin.Pair;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.push.NotificationIdProvider;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.utils.DeviceHelper;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundTypes;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class NotificationExecutorImpl implements NotificationExecutor {

    /**
     * Fixed ID of the group summaries; summaries differ by their tag, the event ID, so each event
     * has its own summary.
     */
    private static final int NOTIFICATION_ID_GROUP = 1;
    private final boolean canUseNotificationGrouping;

    private final Context context;
    private final NotificationManagerCompat notificationManager;
    private NotificationIdProvider notificationIdProvider;
    /**
     * Set when the device vendor matches; such devices wait before posting a new notification.
     */
    private final boolean isXiaomi;

    private final SoundManager soundManager = App.getSoundManager();

    @SuppressLint("InlinedApi")
    public NotificationExecutorImpl(Context context, DeviceHelper deviceHelper) {
        this.context = context;
        this.notificationManager = NotificationManagerCompat.from(context);
        this.notificationIdProvider = App.getNotificationIdProvider();
        this.isXiaomi = deviceHelper.isVendor("xiaomi");
        // Grouping needs API 24 (N) or later; below it every notification gets a plain title
        // instead.
        canUseNotificationGrouping = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    //PendingIntent with the same requestID have same extras in intent
    @SuppressLint("StaticFieldLeak")
    @Override
    public void show(final NotificationConfig notificationConfig, final Intent intent, final Intent deleteIntent, final String collapseId, final String title, final String msg, final long requestID, final Bitmap icon) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                boolean useNotificationGrouping = canUseNotificationGrouping;
                final String groupId;

                // First is the notification ID for this collapse ID, second is whether that
                // notification is new.
                final Pair<Integer, Boolean> notificationStatus = notificationIdProvider.getId(collapseId);

                // The long request ID is cast to int, so only its low 32 bits act as the request
                // code.
                final PendingIntent contentIntent = PendingIntent.getActivity(context, (int) requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                PendingIntent pendingDeleteIntent = null;

                if (deleteIntent != null) {
                    pendingDeleteIntent = PendingIntent.getBroadcast(context, (int) requestID, deleteIntent, 0);
                }

                Bundle bundle = intent.getBundleExtra("ACTIVITY_SETTINGS_BUNDLE");

                if (useNotificationGrouping) {
                    // The event ID the event handler put in the bundle becomes the group key;
                    // without a bundle or event ID, as with the app opener's intent, the
                    // notification is not grouped.
                    groupId = bundle != null ? bundle.getString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID") : null;
                    if (groupId == null) {
                        useNotificationGrouping = false;
                    }
                } else {
                    groupId = null;
                }

                // Passes the API check, not the per-notification choice, so on N and later even
                // ungrouped notifications get the custom view layout.
                final NotificationCompat.Builder b = getBaseNotificationBuilder(contentIntent, pendingDeleteIntent, msg, icon, canUseNotificationGrouping);
                Uri sound = getSound();

                //noinspection PointlessBooleanExpression
                if (notificationStatus.getSecond() == true // is new pending notification
                        && isXiaomi) { //is xiaomi device
                    // Blocks this background thread for 2000 ms before a new notification is
                    // posted.
                    waitForNotificationSoundEnds();
                }

                if (sound != null && PushNotificationSettings.getInstance().isSoundEnabled()) {
                    b.setSound(sound);
                }
                // Replaces the DEFAULT_ALL set in the base builder, so the default sound is
                // dropped and vibration is added only when enabled; a sound set above still plays.
                b.setDefaults(getNotificationDefaults());
                // Only the image decorator passes an icon, to update the notification it has just
                // posted, which must not alert a second time.
                b.setOnlyAlertOnce(icon != null);

                // On N and later an ungrouped notification gets no title; only pre-N builds set
                // one.
                if (useNotificationGrouping) {
                    b.setGroup(groupId);
                } else if (!canUseNotificationGrouping) {
                    b.setContentTitle((CharSequence) title);
                }

                // The first arrival time stored by the event handler keeps updates for the same
                // collapse ID at their original time.
                Long startTime = NotificationTrackerFactory.getInstance().getTimeNotificationTracker().getTimeByTag(collapseId);

                if (startTime != null) {
                    b.setWhen(startTime.longValue());
                }

                String eventId = notificationConfig.getEventId();
                // sport_id goes through NumberUtils.parseIntSafe; isDuel is true only for the
                // exact string true.
                int sportId = NumberUtils.parseIntSafe(notificationConfig.getData().get("sport_id"));
                boolean isDuel = "true".equals(notificationConfig.getData().get("isDuel"));

                int notificationId;

                // Grouped notifications hand the summary ID to the action builder; the post below
                // still uses the provider's ID.
                if (useNotificationGrouping) {
                    notificationId = NOTIFICATION_ID_GROUP;
                } else {
                    notificationId = notificationStatus.getFirst();
                }

                // The request ID the event handler put in the bundle, else the current time in
                // milliseconds, then cast to int for the actions.
                long tmpRequestId = bundle != null ? bundle.getLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", System.currentTimeMillis()) : System.currentTimeMillis();

                NotificationsDisabledWrapper.getInstancePushAction().addActionToNotificationBuilder(b, context, ConfigResolver.getInstance(), eventId, sportId, isDuel, useNotificationGrouping, collapseId, notificationId, (int) tmpRequestId);

                final Notification notification = buildNotification(b);

                // Effectively final copies, which the Runnable below needs in order to capture
                // them.
                final boolean finalUseNotificationGrouping = useNotificationGrouping;
                final String finalGroupId = groupId;
                final PendingIntent finalPendingDeleteIntent1 = pendingDeleteIntent;
                // Building happens on this background thread; only the posting runs on the main
                // looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Tag plus ID identify the notification, so a later show with the same
                        // collapse ID and provider ID replaces it.
                        notificationManager.notify(collapseId, notificationStatus.getFirst(), notification);

                        if (finalUseNotificationGrouping) {
                            // The summary is rebuilt with lights only so it does not alert again,
                            // and it is posted under the event ID tag with the fixed summary ID.
                            notificationManager.notify(finalGroupId, NOTIFICATION_ID_GROUP, buildNotification(getBaseNotificationBuilder(contentIntent, finalPendingDeleteIntent1, msg, icon, true).setGroup(finalGroupId).setDefaults(Notification.DEFAULT_LIGHTS).setGroupSummary(true)));
                        }
                    }
                });
                return null;
            }
        }.execute();
    }

    private void waitForNotificationSoundEnds() {
        try {
            Thread.sleep(2000);
        } catch (final InterruptedException e) {
            // An interrupt ends the wait early and only logs the message.
            Kocka.log(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log(e.getMessage());
                }
            });
        }
    }

    private Notification buildNotification(NotificationCompat.Builder b) {
        Notification notification = b.build();
        // Adds auto-cancel to the built flags as well, so a tap removes the notification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    private NotificationCompat.Builder getBaseNotificationBuilder(PendingIntent contentIntent, PendingIntent deleteIntent, String msg, Bitmap icon, boolean useNotificationGrouping) {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "ralravik-sport-channel-id");
        if (icon != null) {
            b.setLargeIcon(icon);
        }
        b.setSmallIcon(R.drawable.ic_notification_icon_small)
                .setColor(context.getResources().getColor(R.color.notification_icon_color))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);

        if (useNotificationGrouping) {

            // On grouping-capable versions the message is shown through the notification_content
            // layout in the collapsed, expanded and heads-up views.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_content);
            remoteViews.setTextViewText(R.id.message, msg);

            b.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomHeadsUpContentView(remoteViews)
                    .setCustomContentView(remoteViews)
                    .setCustomBigContentView(remoteViews)
                    .setContentText((CharSequence) msg);
        } else {
            // BigTextStyle lets older versions expand a long message to its full text.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(msg);
            b.setStyle(bigTextStyle)
                    .setContentText((CharSequence) msg);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Public visibility shows the full content on the lock screen.
            b.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b.setGroupAlertBehavior(2);
        }
        b.setContentIntent(contentIntent);

        if (deleteIntent != null) {
            b.setDeleteIntent(deleteIntent);
        }

        return b;
    }

    private int getNotificationDefaults() {
        // Lights always, vibration only when the user setting allows it.
        return (PushNotificationSettings.getInstance().isVibrationEnabled()) ? Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE : Notification.DEFAULT_LIGHTS;
    }

    private Uri getSound() {
        String soundUri;
        Uri sound;

        // A stored sound URI wins; otherwise the default asset sound is used if the sound manager
        // has it, else null and no custom sound is set.
        soundUri = Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_URI);

        if (soundUri != null) {
            sound = Uri.parse(soundUri);
        } else {
            SoundTypes soundTypes = SoundTypes.getDefault();
            if (!soundManager.notificationExists(soundTypes.getFileName())) {
                sound = null;
            } else {
                sound = Uri.parse(soundManager.getAssetsFileUri(soundTypes.getFileName()).getUriString());
            }
        }
        return sound;
    }
}
