package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.AppHost;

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
 * J4: a finished match's detail shows its teams, score and tabs, the summary's incidents, and the
 * line-ups once that tab is picked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class EventDetailJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void detailShowsHeaderTabsAndTabRows() {
        AppHost host = new AppHost();
        Activity detail = EventDetailScreen.open(host, "nlf1", 1, "Jack Drake (Glen Hale)");

        List<String> texts = AppHost.shownTexts(detail);

        assertTrue(texts.toString(), texts.containsAll(List.of("Riverton FC", "Hillside United", "2", "1", "Finished",
                "Summary", "Statistics", "Lineups", "H2H", "1st Half", "Ivan Vance (Jack Drake)")));

        EventDetailScreen.selectTab(detail, "Lineups");
        assertTrue(AppHost.shownTexts(detail).toString(),
                host.runUntil(activity -> EventDetailScreen.shows(activity, "A. Ashby"), 10000));
    }

}
