package eu.ralravik.RalraVik_cz.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory;
import eu.ralravik.javalib.push.Channel;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes of a followed match, handed to the app as FCM does: which ones show is what the user ticks
 * on the notification settings screens (sent to the push server too); the shown notification's
 * "disable notifications" action mutes the match.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Used for the channel, the push's event_id and the notification tag alike.
     */
    private static final String EVENT_ID = "g1";

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void matchStartPushShowsOnceTickedAndItsActionMutesTheMatch() throws Exception {
        AppHost host = new AppHost();
        // Consent comes first; the short run lets the click finish before the match is followed.
        host.start(new Intent(App.getInstance(), GdprConsentActivity.class)).findViewById(R.id.btnAgree).performClick();
        host.run(100);
        followMatch(host);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));

        sendPush(host, "s1", "sport_1;1", null, "Kick-off: Home - Away");
        // Nothing shows: the setting this push carries has not been ticked yet.
        assertEquals(0, shown(notifications).size());

        host.start(new Intent(App.getInstance(), SettingsSportNotificationsActivity.class)
                .putExtra("ATTRIBUTE_SETTING_TYPE", SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS));
        // Rows exist only once the adapter is set; clicking earlier would find none.
        host.runUntil(activity -> ((ListView) activity.findViewById(R.id.push_notifications_listview)).getAdapter() != null, 10000);
        clickRow(host, "Soccer");
        // The wait lets the sport's rows show before "Match start" is looked up.
        host.run(500);
        clickRow(host, "Match start");
        // The ticked setting is sent to the push server as well, the same one the next push
        // carries.
        assertTrue(awaitReceived(host, "/lsnp/v2/android-settings/").get(0).get("settings").contains("\"sport_1;1\""));

        sendPush(host, "s2", "sport_1;1", null, "Kick-off: Home - Away");
        List<Notification> shown = awaitShown(host, notifications, "Kick-off: Home - Away");
        assertEquals("Turn off notifications", shown.get(0).actions[0].title.toString());
        // Tag is the event id and id is 1, so the match's notification can be found and cancelled
        // by them.
        assertNotNull(notifications.getNotification(EVENT_ID, 1));

        shown.get(0).actions[0].actionIntent.send();
        // The action names the match's event id among the disabled channels.
        assertTrue(awaitReceived(host, "/lsnp/v2/android-subscribe-disable/").get(0).get("channelsDisabled").contains(EVENT_ID));
        assertNull("the match's notification group is cancelled", notifications.getNotification(EVENT_ID, 1));
        sendPush(host, "s3", "sport_1;3", null, "Goal! Home 1:0 Away");
        assertEquals(1, shown(notifications).size());
    }

    /** The user stars the match: MyGames adds its channel and subscribes. */
    static void followMatch(AppHost host) {
        // Language plus event id; sendPush names the same channel, so its pushes match this
        // subscription.
        PushFactory.shared().addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_" + EVENT_ID, MyGames.PUSH_CHANNELS_TAG));
        PushFactory.shared().updateSubscribes();
        host.run(500);
    }

    /** A push of the followed match as FCM delivers it, for one notification setting. */
    static void sendPush(AppHost host, String sign, String setting, String collapseId, String message) {
        // Started the way FCM starts the service; customData holds its data field as a JSON string
        // inside JSON, hence the double escaping.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(App.getInstance(), PushMessagingService.class)
                .putExtra("message", message)
                .putExtra("sign", sign)
                .putExtra("customData", "{\"type\":\"EVENT_CHANGE\",\"event_id\":\"" + EVENT_ID + "\",\"data\":\"{\\\"sport_id\\\":\\\"1\\\",\\\"isDuel\\\":\\\"true\\\"}\"}")
                .putExtra("channels", "[\"" + Config.get(Keys.LANGUAGE) + "_" + EVENT_ID + "\"]")
                .putExtra("settings", "[\"" + setting + "\"]");
        // Left out entirely when there is none, rather than sent empty.
        if (collapseId != null) {
            intent.putExtra("collapseId", collapseId);
        }
        App.getInstance().startService(intent);
        // A fixed second for the service to take the push; awaitShown waits longer where building
        // takes more.
        host.run(1000);
    }

    /** Lets the app run until the stand-in servers got a request on that path. */
    public static List<Map<String, String>> awaitReceived(AppHost host, String path) {
        // Up to 100 rounds of 100 ms, about 10 seconds of app time; then returns whatever arrived,
        // possibly an empty list, and a caller's get(0) fails.
        for (int i = 0; i < 100 && StubServers.received(path).isEmpty(); i++) {
            host.run(100);
        }
        return StubServers.received(path);
    }

    /** Lets the app build its notifications on its background thread until they show these messages. */
    static List<Notification> awaitShown(AppHost host, ShadowNotificationManager notifications, String... messages) {
        // Compares the whole list in order, so an extra or stale notification keeps it waiting;
        // after about 10 seconds the assert reports the difference.
        for (int i = 0; i < 100 && !messagesOf(shown(notifications)).equals(List.of(messages)); i++) {
            host.run(100);
        }
        assertEquals(List.of(messages), messagesOf(shown(notifications)));
        return shown(notifications);
    }

    private static List<String> messagesOf(List<Notification> notifications) {
        List<String> messages = new ArrayList<>();
        for (Notification notification : notifications) {
            messages.add(notification.extras.getString(Notification.EXTRA_TEXT));
        }
        return messages;
    }

    /** The match notifications shown, without their group summaries. */
    static List<Notification> shown(ShadowNotificationManager notifications) {
        List<Notification> shown = new ArrayList<>();
        for (Notification notification : notifications.getAllNotifications()) {
            if (!notification.isGroupSummary() && "ralravik-sport-channel-id".equals(notification.getChannelId())) {
                shown.add(notification);
            }
        }
        return shown;
    }

    private static void clickRow(AppHost host, String label) {
        ListView list = host.topActivity().findViewById(R.id.push_notifications_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (textOf(row).contains(label)) {
                // Rows with their own click handler take the click; others are clicked through the
                // list, as a tap on the item.
                if (!row.performClick()) {
                    list.performItemClick(row, i, list.getItemIdAtPosition(i));
                }
                return;
            }
        }
        // Fails when no row holds the label rather than clicking nothing.
        throw new AssertionError("no row " + label);
    }

    private static String textOf(View view) {
        // A row's texts and all its descendants' texts joined by "|", so a label anywhere in the
        // row matches.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append('|').append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
