package eu.ralravik.RalraVik_cz.view.fragment.detail.player;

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
 * A player opened through the app's navigator shows his header and matches, and where he came
 * from on the Transfers tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class PlayerPageJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void playerPageShowsMatchesAndTransfers() {
        AppHost host = new AppHost();
        LsFragmentActivity main = (LsFragmentActivity) StartMain.toMainScreen(host);

        main.getNavigation().getNavigator().showPlayerPage("rivfc9", 1);
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Hillside United"), 30000));
        assertTrue(AppHost.shownTexts(host.topActivity()).containsAll(Arrays.asList("Ivan Vance", "RIVERTON FC (Midfielder)", "Matches", "Career")));

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Transfers"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Eastport FC"), 30000));
    }
}
