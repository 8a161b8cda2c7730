package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

import eu.ralravik.RalraVik_cz.view.settings.ContactUsView;
import stubs.server.StubServers;

import static eu.ralravik.RalraVik_cz.SettingsSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings' feedback row opens the contact form; a message of five characters or less
 * only closes it, a longer one reaches the contact stand-in with the e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class FeedbackJobTest {

    private static final String CONTACT = "/contact/";

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void feedbackFormReachesContactServer() {
        AppHost host = SettingsSteps.startApp();
        // The form reports the phone's connection; this phone is on Wi-Fi.
        shadowOf((ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity settings = SettingsSteps.openSettings(host);
        int sent = StubServers.received(CONTACT).size();

        Activity form = SettingsSteps.open(host, SettingsSteps.find(settings.getWindow().getDecorView(), ContactUsView.class), FeedbackActivity.class);
        type(form, R.id.messageEditText, "Hello");
        form.findViewById(R.id.sendButton).performClick();
        host.run(2000);
        assertTrue(form.isFinishing());
        assertEquals(sent, StubServers.received(CONTACT).size());

        form = SettingsSteps.open(host, SettingsSteps.find(settings.getWindow().getDecorView(), ContactUsView.class), FeedbackActivity.class);
        type(form, R.id.messageEditText, "The live scores are great");
        type(form, R.id.emailEditText, "fan@example.com");
        form.findViewById(R.id.sendButton).performClick();
        host.runUntil(activity -> StubServers.received(CONTACT).size() > sent, 10000);
        assertSame(settings, host.topActivity());
        assertEquals(Translate.get("TRANS_PORTABLE_SETTINGS_FEEDBACK_SENT_OK"), ShadowToast.getTextOfLatestToast());
        Map<String, String> posted = StubServers.received(CONTACT).get(sent);
        assertEquals("The live scores are great", posted.get("message"));
        assertEquals("fan@example.com", posted.get("email"));
    }
}
