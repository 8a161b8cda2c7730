package eu.ralravik.RalraVik_cz.utils.debug;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.notification.NotificationConstants;

/**
 * While debug mode is on and a screen of the app is started, shows a notification whose action
 * sends the push log (DebugSendIntentReceiver).
 */
public class DebugNotificationsManager {

    private static final int NOTIFICATION_ID = 0xDEB6;
    private static DebugNotificationsManager instance;

    /**
     * Number of the app's screens currently started; the notification lives while this is above
     * zero.
     */
    private int startedActivities;

    public static synchronized DebugNotificationsManager getInstance() {
        if (instance == null) {
            instance = new DebugNotificationsManager();
        }
        return instance;
    }

    public void inOnStartActivity() {
        startedActivities++;
        // Shown only on the first start. Debug mode switched on while screens are running shows it
        // at the next fresh start.
        if (startedActivities == 1 && DebugModeHolder.getInstance().isEnabled()) {
            show(App.getContext());
        }
    }

    public void inOnStopActivity() {
        // Clamped so an unmatched stop cannot push the count below zero and block the next show.
        startedActivities = Math.max(0, startedActivities - 1);
        if (startedActivities == 0) {
            NotificationManagerCompat.from(App.getContext()).cancel(NOTIFICATION_ID);
        }
    }

    private void show(Context context) {
        // Channels exist only from Android O; creating an existing channel again does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    NotificationConstants.RALRAVIK_DEBUG_CHANNEL_ID, NotificationConstants.RALRAVIK_DEBUG_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW));
        }
        // The request code reuses the notification id. FLAG_UPDATE_CURRENT refreshes an earlier
        // intent, and a mutability flag is mandatory when targeting Android 12 and later.
        PendingIntent sendLog = PendingIntent.getBroadcast(context, NOTIFICATION_ID,
                new Intent(context, DebugSendIntentReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationConstants.RALRAVIK_DEBUG_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon_small)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Debug mode")
                .setOngoing(true)
                .addAction(R.drawable.ic_notification_icon_small, "Send push log", sendLog);
        // The notification is ongoing, so it cannot be swiped away; it goes only when the last
        // screen stops.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
