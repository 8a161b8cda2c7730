package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.StartMain;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertTrue;

/**
 * J4: a match tapped in the list opens its detail: teams, score, state and tabs, the summary's
 * incidents so far, and the line-ups once that tab is picked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class EventDetailJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void detailShowsHeaderTabsAndTabRows() {
        AppHost host = new AppHost();
        // the match began 35 minutes before the servers started
        Activity detail = EventDetailScreen.open(host, "First League", "Hillside United", "Will Hale (Vince Ashby)");

        List<String> texts = AppHost.shownTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Hillside United", "Riverton FC", "1", "0",
                "Summary", "Statistics", "Lineups", "H2H", "1st Half", "Dan Vance")));

        EventDetailScreen.selectTab(detail, "Lineups");
        assertTrue(AppHost.shownTexts(detail).toString(),
                host.runUntil(activity -> EventDetailScreen.shows(activity, "L. Hale"), 10000));
    }

    @Test
    public void liveCupFinalShowsEveryPart() {
        AppHost host = new AppHost();
        // the Final nlc3 began 70 minutes before the servers started
        Activity detail = EventDetailScreen.open(host, "Northland Cup", "Lakeview Athletic", "Sandbay Rovers");

        drawTab(host, detail);
    }

    /** The cup's draw: the semi-final Sandbay Rovers 2-1 Northport City. */
    private void drawTab(AppHost host, Activity detail) {
        EventDetailScreen.selectTab(detail, "Draw");
        assertTrue(host.runUntil(activity -> AppHost.tapText(activity, "Semi-finals"), 10000));
        assertTrue(AppHost.shownTexts(detail).toString(), host.runUntil(activity -> String.join("/", AppHost.shownTexts(activity))
                .contains("Sandbay Rovers/Northport City/2/1"), 10000));
    }
}
