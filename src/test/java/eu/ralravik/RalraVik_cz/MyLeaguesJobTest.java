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

import eu.ralravik.RalraVik_cz.lsid.User;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The server's top league starts among My competitions at the top of the list; the link in
 * its match list takes it out (after the user confirms) and puts it back; a logged-in user's choice
 * is kept in the account.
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

        // With an account the choice is kept in it (under the template id) and comes back at the next login.
        User user = User.getInstance();
        user.registration("fan@example.com", "secret1");
        host.run(2000);
        Activity settings = SettingsSteps.openSettings(host);
        SettingsSteps.logIn(host, settings, "fan@example.com", "secret1");
        MyLeagues.toggleTopLeague(1, "2_slp");
        host.run(2000);
        user.logout();
        host.run(2000);
        assertFalse(MyLeagues.isTopLeague(1, "2_slp"));
        SettingsSteps.logIn(host, settings, "fan@example.com", "secret1");
        assertTrue(MyLeagues.isTopLeague(1, "2_slp"));
    }
}
