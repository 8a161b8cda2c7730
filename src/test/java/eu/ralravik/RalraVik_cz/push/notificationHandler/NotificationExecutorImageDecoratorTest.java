package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.push.PushMessagingService;
import stubs.server.StubServers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push with an image is shown at once, then shown again with its image: that update alerts no
 * more.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationExecutorImageDecoratorTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void pushWithAnImageAlertsOnlyOnceWhenItsImageArrives() {
        AppHost host = new AppHost();
        App app = App.getInstance();
        app.startService(new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushMessagingService.class)
                .putExtra("message", "Goal! Hillside United 2:1 Riverton FC")
                .putExtra("sign", "nlf7_goal_80")
                .putExtra("customData", "{\"type\":\"EVENT_CHANGE\",\"event_id\":\"nlf7\",\"eventData\":{\"imgCfg\":{\"layout\":1,\"images\":[\"hillside.png\"]}}}")
                .putExtra("channels", "[\"CUSTOM_NOTIFICATION\"]"));
        Notification goal = null;
        for (int i = 0; i < 600 && (goal == null || goal.getLargeIcon() == null); i++) {
            host.run(100);
            for (Notification shown : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                if (!shown.isGroupSummary()) {
                    goal = shown;
                }
            }
        }
        assertNotNull("the image is shown", goal.getLargeIcon());
        assertTrue((goal.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    }
}
