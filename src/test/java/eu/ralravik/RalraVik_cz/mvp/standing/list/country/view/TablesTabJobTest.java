package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.StartMain;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;

import stubs.server.StubServers;

import static org.junit.Assert.assertTrue;

/**
 * The Tables tab lists the countries and the sport's ranking; a ranking shows its rows, and a
 * country leads through its competitions to a standings table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class TablesTabJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void countriesLeadToStandingsAndRankingShowsRows() {
        AppHost host = new AppHost();
        Activity main = StartMain.toMainScreen(host);

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Tables"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Northland", "Southland", "Soccer team ranking")), 30000));

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Soccer team ranking"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Riverton FC"), 30000));
        main.onBackPressed();
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Southland"), 30000));

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Northland"), 30000));
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Northland: First League"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Standings", "Riverton FC", "Hillside United")), 30000));
    }
}
