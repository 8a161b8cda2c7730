package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A match push names the tab to open on (line-ups, highlights): the detail starts on it, or on
 * its first tab when the match has no such tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class EventDetailStartTabTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void detailStartsOnThePushTabOrTheFirstTab() {
        AppHost host = new AppHost();
        // This is a fresh start, so the consent screen comes before any match detail and must be
        // agreed to first.
        host.start(pushIntent("nlf8", DetailTabs.LINEUPS, 1));
        host.runUntil(activity -> activity instanceof GdprConsentActivity, 60000);
        host.topActivity().findViewById(R.id.btnAgree).performClick();
        // the home side's goalkeeper on the pitch
        assertTrue(host.runUntil(activity -> EventDetailScreen.shows(activity, "J. Vance"), 60000));
        assertEquals("Lineups", selectedTab(host.topActivity()));

        // The second push goes to the same running host with CLEAR_TOP and SINGLE_TOP. No consent
        // is asked for again, so the wait goes straight to the match. This match has no highlights
        // tab, so the detail falls back to its first tab.
        host.start(pushIntent("nlf7", DetailTabs.HIGHLIGHTS, 2));
        assertTrue(host.runUntil(activity -> EventDetailScreen.shows(activity, "Will Hale (Vince Ashby)"), 60000));
        assertEquals("Summary", selectedTab(host.topActivity()));
    }

    /** The intent a match push opens (EventChangeHandler). */
    private static Intent pushIntent(String eventId, DetailTabs startTab, long notificationId) {
        // The keys must match those the app reads. The values travel in a bundle nested under
        // ACTIVITY_SETTINGS_BUNDLE, and each push carries its own notification id.
        Bundle bundle = new Bundle();
        bundle.putString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID", eventId);
        bundle.putSerializable("ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB", startTab);
        bundle.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationId);
        // Like the push, the intent starts at the splash screen and not at the detail.
        return new Intent(App.getInstance(), SplashScreenActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle);
    }

    // The text of the first selected tab is returned, or null when none is selected, so the
    // assertion then reports null.
    private static String selectedTab(Activity activity) {
        ViewGroup tabs = EventDetailScreen.tabs(activity);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i).isSelected()) {
                return ((TextView) tabs.getChildAt(i).findViewById(R.id.tabsText)).getText().toString();
            }
        }
        return null;
    }
}
