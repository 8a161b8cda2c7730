package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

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
 * A team opened through the app's navigator shows its header and results, and its squad on the
 * Squad tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class ParticipantPageJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void teamPageShowsResultsAndSquad() {
        AppHost host = new AppHost();
        LsFragmentActivity main = (LsFragmentActivity) StartMain.toMainScreen(host);

        main.getNavigation().getNavigator().showParticipantPage("riverton", 1);
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Lakeview Athletic"), 30000));
        assertTrue(AppHost.shownTexts(host.topActivity()).containsAll(Arrays.asList("Riverton FC", "Northland", "Results", "Fixtures", "Squad")));

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Squad"), 30000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Goalkeepers", "Adam Ashby", "Defenders")), 30000));
    }
}
