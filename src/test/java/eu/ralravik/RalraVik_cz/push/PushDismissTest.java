package eu.ralravik.RalraVik_cz.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;
import java.util.List;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import stubs.server.StubServers;

import static eu.ralravik.RalraVik_cz.push.PushNotificationTest.awaitShown;
import static eu.ralravik.RalraVik_cz.push.PushNotificationTest.followMatch;
import static eu.ralravik.RalraVik_cz.push.PushNotificationTest.sendPush;
import static eu.ralravik.RalraVik_cz.push.PushNotificationTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes under one collapse id update the notification while it shows; once the user swipes it
 * away (its delete intent reaches NotificationDismissedReceiver) later updates are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDismissTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void swipedAwayNotificationGetsNoMoreUpdates() throws Exception {
        AppHost host = new AppHost();
        // The pushes below name this followed match's channel.
        followMatch(host);
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        // Same collapse id c1: the second push replaces the first, so only its text shows.
        sendPush(host, "s1", "sport_1;3", "c1", "Goal! Home 1:0 Away");
        sendPush(host, "s2", "sport_1;3", "c1", "Goal! Home 2:0 Away");
        List<Notification> shown = awaitShown(host, notifications, "Goal! Home 2:0 Away");

        // cancelAll only clears the shown list; sending the delete intent is what tells the app,
        // as a swipe would.
        manager.cancelAll();
        shown.get(0).deleteIntent.send();
        host.run(500);
        sendPush(host, "s3", "sport_1;3", "c1", "Goal! Home 3:0 Away");
        // Zero, not one: the update under the dismissed collapse id is dropped rather than shown
        // anew.
        assertEquals(0, shown(notifications).size());
    }
}
