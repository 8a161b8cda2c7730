package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.List;

import eu.ralravik.RalraVik_cz.view.fragment.detail.EventDetailScreen;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tennis from the side menu: the tournament's rows (the live match in the sets layout), and the live
 * match's detail with its set score, the current game and the games point by point; the tournament's
 * page with its draw; a player's page from her photo in the match header, and the search. The data set's live semi-final began 65 minutes before the servers started; its
 * listed points end at 6-4, 3-2 and 30:15 with Clara Holt serving.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class TennisJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void liveMatchShowsSetScoreAndCurrentGame() {
        AppHost host = new AppHost();
        Activity screen = toNorthlandOpen(host);
        // The live match row in the sets layout shows both players and the current set.
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(List.of("Anna Berg", "Set 2", "Sara Vik")), 10000));

        // Tapping the serving player's name on the row opens the match detail.
        assertTrue(AppHost.tapText(screen, "Clara Holt"));
        // The current game point by point only appears once the detail has loaded, so waiting for
        // it gives the detail time to fill in.
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("15:0, 15:15, 30:15"), 20000));
        Activity detail = host.topActivity();
        // First set: home won it 6, away 4.
        assertEquals("6", result(detail, R.id.fragment_event_detail_tab_summary_horizontal_results_home_PART_1));
        assertEquals("4", result(detail, R.id.fragment_event_detail_tab_summary_horizontal_results_away_PART_1));
        assertTrue(AppHost.shownTexts(detail).toString(), AppHost.shownTexts(detail).containsAll(List.of("Current game", "3 : 2 ( 30 : 15 )")));
        // The worked number: 57 points at 40 s each is 2280 s, which shows as 0:38.
        assertEquals("the first set's 57 points of 40 s, under the first set", "0:38", result(detail, R.id.match_time_part_1));
        // The time is shown directly under the first set's home result, so both share the same
        // left edge.
        assertEquals(detail.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_PART_1).getLeft(),
                detail.findViewById(R.id.match_time_part_1).getLeft());

        EventDetailScreen.selectTab(detail, "Match history");
        assertTrue("the first set's first game, point by point",
                host.runUntil(a -> AppHost.shownTexts(a).containsAll(List.of("Set 1", "15:0, 15:15, 15:30, 30:30, 40:30")), 10000));
    }

    @Test
    public void tournamentLinkOpensItsDraw() {
        AppHost host = new AppHost();
        Activity screen = toNorthlandOpen(host);

        // The tap happens inside the wait, so it is retried until the link is shown and tapped.
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Show standings draw"), 10000));
        assertTrue("a quarter-final and the sets won", host.runUntil(a -> AppHost.shownTexts(a).contains("Quarter-finals")
                && String.join("/", AppHost.shownTexts(a)).contains("Anna Berg/Maja Stone/2/0"), 10000));
        assertTrue(AppHost.tapText(host.topActivity(), "Semi-finals"));
        assertTrue("the quarter-finals' winners meet in the live semi-final",
                host.runUntil(a -> String.join("/", AppHost.shownTexts(a)).contains("Anna Berg/Clara Holt/1/0"), 10000));
    }

    /**
     * The live semi-final's header photo of Anna Berg opens her page: her name and country, and among her
     * results yesterday's quarter-final won 2:0 against Maja Stone. The search finds her too.
     */
    @Test
    public void playerPhotoOpensHerPage() {
        AppHost host = new AppHost();
        Activity screen = toNorthlandOpen(host);
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Clara Holt"), 10000));

        // The home player's photo is the first child of the home image container. The wait covers
        // the container being missing or not yet shown.
        assertTrue(host.runUntil(a -> a.findViewById(R.id.fragment_event_detail_imageView_homeImageContainer) != null
                && ((ViewGroup) a.findViewById(R.id.fragment_event_detail_imageView_homeImageContainer)).getChildAt(0).isShown(), 20000));
        ((ViewGroup) host.topActivity().findViewById(R.id.fragment_event_detail_imageView_homeImageContainer)).getChildAt(0).performClick();
        // The player page lists the quarter-final won 2:0.
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(List.of("Anna Berg", "Northland", "Singles", "Maja Stone", "2:0")), 30000));

        // screen is still the main screen from toNorthlandOpen, and its search button opens the
        // search.
        screen.findViewById(R.id.searchButton).performClick();
        assertTrue(host.runUntil(a -> a instanceof SearchActivity, 30000));
        ((EditText) host.topActivity().findViewById(R.id.search_field)).setText("Berg");
        // SearchActivity is checked again so the same texts on another screen do not count.
        assertTrue(host.runUntil(a -> a instanceof SearchActivity && AppHost.shownTexts(a).containsAll(List.of("Anna Berg", "Northland")), 30000));
    }

    /** The main screen with Tennis picked and the Northland Open's rows opened; the tournament header is tapped. */
    private static Activity toNorthlandOpen(AppHost host) {
        Activity screen = StartMain.toSport(host, "Tennis");
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Northland Open"), 10000));
        assertTrue(AppHost.tapText(screen, "Northland Open"));
        return screen;
    }

    // Fails with a NullPointerException when the id is not in the detail's layout.
    private static String result(Activity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
