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

        EventDetailScreen.click(detail, "Lineups");
        host.run(3000); try { AppHost.savePng(detail, new java.io.File("/tmp/jd-lineup.png")); } catch (Exception e) { }
        assertTrue(AppHost.shownTexts(detail).toString(),
                host.runUntil(activity -> EventDetailScreen.shows(activity, "A. Ashby"), 10000));
    }

    static void dump(android.view.View v, String ind) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { }
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " " + v.getLeft() + "," + v.getTop() + "-" + v.getRight() + "," + v.getBottom() + (v.getVisibility() == 0 ? "" : " vis=" + v.getVisibility()) + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
