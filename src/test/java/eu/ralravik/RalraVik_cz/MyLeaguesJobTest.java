package eu.ralravik.RalraVik_cz;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J12: the server's top league starts among My competitions at the top of the list; the link in
 * its match list takes it out (after the user confirms) and puts it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class MyLeaguesJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void leagueLeavesAndRejoinsMyCompetitions() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toMainScreen(host);
        assertTrue(AppHost.shownTexts(screen).contains("My competitions"));

        assertTrue(AppHost.tapText(screen, "First League"));
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Remove from My competitions"), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals("Removed from My competitions", ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("First League"), 5000));
        assertFalse(AppHost.shownTexts(screen).contains("My competitions"));

        assertTrue(AppHost.tapText(screen, "First League"));
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Add to My competitions"), 10000));
        assertEquals("Added to My competitions", ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("My competitions"), 5000));
    }
}
