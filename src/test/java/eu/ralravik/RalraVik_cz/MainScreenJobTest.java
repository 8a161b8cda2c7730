package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import eu.ralravik.RalraVik_cz.utils.TabTypes;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The main screen lists the day's leagues of the sport; the Live tab only the matches being
 * played; the calendar changes the day; a league opens its matches and back returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class MainScreenJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void tabsDayAndLeagueMatches() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toMainScreen(host);
        assertTrue(AppHost.shownTexts(screen).containsAll(Arrays.asList("Soccer", "All Soccer matches", "First League")));

        tapTab(screen, TabTypes.LIVE_MATCHES);
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Hillside United"), 10000));
        assertFalse("a match not yet begun is not live", AppHost.shownTexts(screen).contains("Northport City"));

        tapTab(screen, TabTypes.MATCHES);
        screen.findViewById(R.id.callendarButton).performClick();
        host.run(500);
        String tomorrow = Common.getActionBarCalendar(1);
        pickDay(screen, tomorrow);
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("First League"), 10000));
        List<String> texts = AppHost.shownTexts(screen);
        assertEquals(tomorrow, ((TextView) screen.findViewById(R.id.abSubtitle)).getText().toString());
        assertFalse("the other league plays the day after", texts.contains("Premier League"));

        assertTrue(AppHost.tapText(screen, "First League"));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Riverton FC", "Lakeview Athletic", "Northport City")), 10000));

        screen.onBackPressed();
        assertTrue("back shows the leagues again", host.runUntil(a -> AppHost.shownTexts(a).contains("All Soccer matches"), 5000));
    }

    private static void tapTab(Activity screen, TabTypes tab) {
        ((TabHost) screen.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(tab.getTabPosition()).performClick();
    }

    static void pickDay(Activity screen, String day) {
        DialogFragment calendar = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("calendar_dialog");
        ListView days = calendar.getDialog().findViewById(R.id.list_view_dialog_data);
        for (int i = 0; i < days.getCount(); i++) {
            if (day.equals(days.getItemAtPosition(i))) {
                days.performItemClick(days.getChildAt(i - days.getFirstVisiblePosition()), i, days.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("the calendar has no " + day);
    }
}
