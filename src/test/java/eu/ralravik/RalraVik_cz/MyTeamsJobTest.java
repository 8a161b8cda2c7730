package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;

import eu.ralravik.RalraVik_cz.utils.TabTypes;
import stubs.server.StubServers;

import static org.junit.Assert.assertTrue;

/**
 * In the My teams tab the user finds a team and stars it; back in the tab the team's coming
 * matches are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class MyTeamsJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void followedTeamsMatchesAreListed() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toMainScreen(host);
        TabWidget tabs = ((TabHost) screen.findViewById(android.R.id.tabhost)).getTabWidget();
        tabs.getChildTabViewAt(TabTypes.MYTEAMS.getTabPosition()).performClick();
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("No upcoming matches scheduled."), 10000));

        screen.findViewById(R.id.myTeamsSearchButton).performClick();
        assertTrue(host.runUntil(a -> a instanceof SearchActivity, 5000));
        ((EditText) host.topActivity().findViewById(R.id.search_field)).setText("River");
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Riverton FC"), 10000));
        host.topActivity().findViewById(R.id.my_teams_icon).performClick();
        host.topActivity().onBackPressed();

        assertTrue(host.runUntil(a -> a == screen && AppHost.shownTexts(a).containsAll(
                Arrays.asList("Tomorrow", "Riverton FC", "Lakeview Athletic")), 10000));
    }
}
