package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.LoginActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The hamburger opens the side menu with the sports and the account header; picking another
 * sport closes it and lists that sport's leagues; "Log in" opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class SideMenuJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void pickedSportReloadsTheList() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toMainScreen(host);
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        View menu = screen.findViewById(R.id.nav_view);

        screen.findViewById(R.id.abLeftButton).performClick();
        host.run(1000);
        assertTrue(drawer.isDrawerOpen(menu));
        assertTrue(AppHost.shownTexts(screen).containsAll(Arrays.asList("Settings", "Log in", "Soccer", "Hockey")));

        assertTrue(AppHost.tapText(screen, "Hockey"));
        host.run(1000);
        assertFalse(drawer.isDrawerOpen(menu));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Ice League"), 10000));
        assertEquals("Hockey", ((TextView) screen.findViewById(R.id.abTitle)).getText().toString());
        assertFalse(AppHost.shownTexts(screen).contains("First League"));

        screen.findViewById(R.id.abLeftButton).performClick();
        host.run(1000);
        assertTrue(AppHost.tapText(screen, "Log in"));
        assertTrue(host.runUntil(a -> a instanceof LoginActivity, 5000));
    }
}
