/*
 * Wraps the system NotificationManager in a lazily built, process-wide singleton. Building it
 * through init or getInstance registers a sync channel and a sport channel on API 26 and up. The
 * sport channel's sound and vibration are read from the stored Settings at that moment. Later
 * calls query the live sport channel to report whether sound or vibration still apply. Other calls
 * build the foreground notification posted on the sync channel and an Intent that opens the system
 * notification settings for a channel.
 */
package eu.ralravik.RalraVik_cz.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.DeviceHelper;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;

public class NotificationHelper {
    private final NotificationManager notificationManager;
    private static NotificationHelper instance;
    private final DeviceHelper deviceHelper;

    private NotificationHelper(Context context, DeviceHelper deviceHelper) {
        // getSystemService(Class) exists from API 23, so older devices use the string lookup and a
        // cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager = context.getSystemService(NotificationManager.class);
        } else {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        this.deviceHelper = deviceHelper;

        // Channels exist only from API 26. Re-creating an existing channel ID does not override
        // settings the user has changed, so the stored Settings shape the sport channel mainly
        // when it is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels();
        }
    }

    /**
     * Storing the application context keeps an Activity from being held by the singleton. The lock
     * makes concurrent first calls build only one instance.
     */
    public static void init(Context context) {
        synchronized (NotificationHelper.class) {
            if (instance == null) {
                instance = new NotificationHelper(context.getApplicationContext(), new DeviceHelper());
            }
        }
    }

    /**
     * Falls through to init when no instance exists yet, so callers need not call init first.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            NotificationHelper.init(context);
        }
        return instance;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannels() {
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(getDefaultSportNotificationChannel());
            notificationManager.createNotificationChannel(getDataSyncNotificationChannel());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel getDataSyncNotificationChannel() {
        return new NotificationChannel(NotificationConstants.RALRAVIK_SYNC_CHANNEL_ID,
                NotificationConstants.RALRAVIK_SYNC_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * IMPORTANCE_HIGH lets this channel play sound. The saved URI becomes the channel sound, and a
     * null URI gives the channel no sound.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel getDefaultSportNotificationChannel() {
        final NotificationChannel channel = new NotificationChannel(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID,
                NotificationConstants.RALRAVIK_SPORTS_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);


        channel.setSound(getSavedSoundUri(), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build());
        channel.setLightColor(Color.GREEN);
        channel.enableLights(true);
        channel.setVibrationPattern(NotificationConstants.DEFAULT_VIBRATE_PATTERN);
        // After the pattern, which turns vibration on, so the user's choice stays.
        channel.enableVibration(getVibrationSetting());
        return channel;
    }

    private boolean getVibrationSetting() {
        return Settings.INSTANCE.getBool(Settings.Keys.PUSH_VIBRATION_ENABLED);
    }

    /**
     * An empty or missing stored value yields null instead of parsing an empty string into a URI.
     */
    private Uri getSavedSoundUri() {
        final String soundUri = Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_URI);
        return TextUtils.isEmpty(soundUri) ? null : Uri.parse(soundUri);
    }

    /**
     * Vibration counts only when the sport channel is above IMPORTANCE_LOW and the channel itself
     * still vibrates. For example, a channel the user lowered to low importance reports false even
     * if shouldVibrate is true.
     */
    public boolean isChannelVibrationEnabled() {
        return isChannelImportanceHigherThanLow()
                && notificationManager.getNotificationChannel(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID).shouldVibrate();
    }

    /**
     * Sound is judged by importance alone: anything above IMPORTANCE_LOW counts as enabled.
     */
    public boolean isChannelSoundEnabled() {
        return isChannelImportanceHigherThanLow();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isChannelImportanceHigherThanLow() {
        return notificationManager.getNotificationChannel(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID).getImportance() > NotificationManager.IMPORTANCE_LOW;
    }

    /**
     * Posts on the low-importance sync channel, with the translated sync name as both the body and
     * the expanded text. setOnlyAlertOnce keeps rebuilt copies of this notification from alerting
     * again.
     */
    public Notification getForegroundNotification(Context context) {
        final Notification.Builder builder = new Notification.Builder(context, NotificationConstants.RALRAVIK_SYNC_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon_small)
                .setColor(context.getResources().getColor(R.color.notification_icon_color, null))
                .setStyle(new Notification.BigTextStyle().bigText(NotificationConstants.RALRAVIK_SYNC_CHANNEL_NAME))
                .setOnlyAlertOnce(true)
                .setContentText(NotificationConstants.RALRAVIK_SYNC_CHANNEL_NAME);
        return builder.build();
    }

    /**
     * Opens the per-channel settings page, except on devices that deviceHelper matches to the
     * vendor string, where the app-level page is used. The channel ID extra is added in both
     * cases.
     */
    public Intent getChannelSettingIntent(Context context, String channelId) {
        final String intentName;
        if (deviceFullySupportNotificationChannels()) {
            intentName = android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS;
        } else {
            intentName = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS;
        }

        return new Intent(intentName)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, channelId);
    }

    private boolean deviceFullySupportNotificationChannels() {
        return !deviceHelper.isVendor("huawei");
    }
}
