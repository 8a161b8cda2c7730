package eu.ralravik.RalraVik_cz.utils.notification;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import eu.ralravik.RalraVik_cz.App;

import static org.junit.Assert.assertFalse;

/**
 * The sport channel is made on the app's first start on Android 8 or later with the vibration the
 * user chose before, e.g. in the app's own settings on an older Android.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationHelperTest.VibrationOffApp.class)
public class NotificationHelperTest {

    /** The app as it starts with vibration switched off in its stored settings. */
    public static class VibrationOffApp extends App {
        @Override
        public void onCreate() {
            // Settings' own store and key, written as Settings does; its class can't load before the app.
            getSharedPreferences("settings_storage", MODE_PRIVATE).edit().putBoolean("PUSH_VIBRATION_ENABLED", false).commit();
            super.onCreate();
        }
    }

    @Test
    public void sportChannelMadeWithVibrationOffDoesNotVibrate() {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(manager.getNotificationChannel(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID).shouldVibrate());
    }
}
