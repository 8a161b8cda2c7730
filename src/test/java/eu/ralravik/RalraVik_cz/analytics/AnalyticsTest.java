package eu.ralravik.RalraVik_cz.analytics;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.PrivacySettingsActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.view.settings.AnalyticsView;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app reports its start and the user's screens to Firebase Analytics and its screens'
 * lifecycle to Crashlytics (their stand-ins write to the log); once the user turns analytics off
 * in the privacy settings, nothing more is tracked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class AnalyticsTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void screensAreTrackedUntilTheUserTurnsAnalyticsOff() {
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);
        assertTrue(logged("FirebaseAnalytics", 0).contains("event APP_START Bundle[{}]"));
        assertTrue(logged("Crashlytics", 0).stream().anyMatch(key -> key.contains("EventListActivity: resume")));

        int shown = ShadowLog.getLogsForTag("FirebaseAnalytics").size();
        AppHost.tapText(host.topActivity(), "Live");
        host.run(1000);
        assertTrue(logged("FirebaseAnalytics", shown).contains("event SCN_TAB_MAIN Bundle[{TAB_ID=LIVE_MATCHES, FROM=APP}]"));

        Activity privacy = host.start(new Intent(App.getInstance(), PrivacySettingsActivity.class));
        ((AnalyticsView) privacy.findViewById(R.id.analyticsSwitch)).getSwitch().performClick();
        host.run(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        privacy.finish();
        host.run(1000);
        shown = ShadowLog.getLogsForTag("FirebaseAnalytics").size();
        AppHost.tapText(host.topActivity(), "My games");
        host.run(1000);
        assertEquals(List.of(), logged("FirebaseAnalytics", shown));
    }

    private static List<String> logged(String tag, int from) {
        List<String> messages = new ArrayList<>();
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        for (ShadowLog.LogItem item : items.subList(from, items.size())) {
            messages.add(item.msg);
        }
        return messages;
    }
}
