package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.utils.TabTypes;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The star on a match puts it into My games: the tab's count goes up, the tab lists it and
 * the match's notifications are subscribed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class MyGamesJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void starredMatchIsInMyGames() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toMainScreen(host);
        TabWidget tabs = ((TabHost) screen.findViewById(android.R.id.tabhost)).getTabWidget();
        tabs.getChildTabViewAt(TabTypes.MYGAMES.getTabPosition()).performClick();
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("You have no matches in My Games."), 10000));

        tabs.getChildTabViewAt(TabTypes.LIVE_MATCHES.getTabPosition()).performClick();
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Hillside United"), 10000));
        screen.findViewById(R.id.list_wrapper_tabcontent).findViewById(R.id.myGamesButton).performClick();
        host.run(1000);
        TextView badge = tabs.getChildTabViewAt(TabTypes.MYGAMES.getTabPosition()).findViewById(R.id.tabBadge);
        assertEquals("1", badge.getText().toString());
        assertTrue("its notifications are subscribed", host.runUntil(a -> StubServers.received("/lsnp/v2/android-subscribe/").stream()
                .anyMatch(form -> form.get("channels").contains("_nlf7")), 5000));

        tabs.getChildTabViewAt(TabTypes.MYGAMES.getTabPosition()).performClick();
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Hillside United"), 10000));
    }
}
