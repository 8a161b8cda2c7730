package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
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
 * A competition's stage list opened through the app's navigator leads to the stage's league
 * page: its standings table, and its finished matches on the Results tab; a cup's draw link in the
 * match list opens the cup's page with its draw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class LeaguePageJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void stageListLeadsToStandingsAndResults() {
        AppHost host = new AppHost();
        LsFragmentActivity main = (LsFragmentActivity) StartMain.toMainScreen(host);

        main.getNavigation().getNavigator().showLeagueStagesPage(1, "nlf2425", "1_nlf");

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "2024/2025"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("First League", "Standings", "Riverton FC", "Hillside United")), 30000));

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Results"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Round 3"), 30000));
    }

    @Test
    public void cupDrawLinkOpensTheCupsPage() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toMainScreen(host);

        assertTrue(AppHost.tapText(screen, "Northland Cup"));
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Show standings draw"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Northland Cup", "Draw", "Semi-finals", "Final"))
                && String.join("/", AppHost.shownTexts(a)).contains("Sandbay Rovers/Northport City/2/1"), 30000));
    }
}
