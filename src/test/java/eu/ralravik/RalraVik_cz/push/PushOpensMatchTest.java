package eu.ralravik.RalraVik_cz.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import stubs.server.StubServers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A match push arrives through Firebase Messaging while no screen is open; it is shown as a
 * notification, and tapping it opens the app at that match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class PushOpensMatchTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void tappingTheMatchNotificationOpensTheMatch() throws PendingIntent.CanceledException {
        AppHost host = new AppHost();
        App app = App.getInstance();
        app.startService(new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushMessagingService.class)
                .putExtra("message", "Goal! Hillside United 2:1 Riverton FC")
                .putExtra("sign", "nlf7_goal_80")
                .putExtra("customData", "{\"type\":\"EVENT_CHANGE\",\"event_id\":\"nlf7\"}")
                .putExtra("channels", "[\"CUSTOM_NOTIFICATION\"]"));
        Notification goal = null;
        for (int i = 0; i < 600 && goal == null; i++) {
            host.run(100);
            goal = shownNotification(app, "Goal! Hillside United 2:1 Riverton FC");
        }
        assertNotNull("the push is shown as a notification", goal);

        goal.contentIntent.send();
        host.runUntil(activity -> activity instanceof GdprConsentActivity || activity instanceof EventListActivity, 60000);
        if (host.topActivity() instanceof GdprConsentActivity) {
            host.topActivity().findViewById(R.id.btnAgree).performClick();
        }
        assertTrue(host.runUntil(activity -> activity instanceof EventListActivity
                && AppHost.shownTexts(activity).contains("Riverton FC"), 60000));
        assertTrue(AppHost.shownTexts(host.topActivity()).contains("Hillside United"));
    }

    private static Notification shownNotification(App app, String text) {
        for (Notification shown : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (text.equals(String.valueOf(shadowOf(shown).getContentText()))) {
                return shown;
            }
        }
        return null;
    }
}
