package eu.ralravik.RalraVik_cz.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.javalib.push.Channel;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void explore() {
        AppHost host = new AppHost();
        Activity screen = host.start(new Intent(App.getInstance(), SettingsSportNotificationsBySportActivity.class).putExtra("ATTRIBUTE_SPORT_ID", 1));
        host.run(500);
        System.out.println("TEXTS " + AppHost.shownTexts(screen));
        System.out.println("enabled sport_1;3 " + PushNotificationSettings.getInstance().isEnabled("sport_1;3"));
        PushFactory.shared().addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_g1", "MY_GAMES"));
        System.out.println("has channel " + PushFactory.shared().hasChannel(Config.get(Keys.LANGUAGE) + "_g1"));
        App.getInstance().startService(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setClass(App.getInstance(), PushMessagingService.class)
                .putExtra("message", "Goal! Home 1:0 Away")
                .putExtra("event_id", "g1")
                .putExtra("type", "EVENT_CHANGE")
                .putExtra("data", "{\"sport_id\":\"1\",\"isDuel\":\"true\"}")
                .putExtra("channels", "[\"" + Config.get(Keys.LANGUAGE) + "_g1\"]")
                .putExtra("settings", "[\"sport_1;3\"]"));
        host.run(3000);
        NotificationManager nm = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("NOTIF " + n.extras + " actions " + (n.actions == null ? 0 : n.actions.length));
        }
        System.out.println("LSNP " + StubServers.received("/lsnp/v2/android-subscribe/") + StubServers.received("/lsnp/v2/android-settings/"));
    }
}
