package eu.ralravik.RalraVik_cz;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertTrue;

/**
 * A race sport: the side menu's Motorsport lists today's race meeting under way; two days ago a
 * meeting of two races opens its stage page (the races with their status), and a finished race
 * shows its results as a ranking: the winner's total time, the others' gaps. A tap on a driver's
 * row opens his detail: his rank, time and gap in the race, and his result in the meeting's sprint.
 * The Tables tab leads to the series' standings, counted by the data set's points for each place,
 * and its finished races on the Results tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class RaceJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void raceStagesAndResults() {
        AppHost host = new AppHost();
        // The sport is opened from the side menu by its name there, while the list heads it as
        // "Auto Racing".
        Activity screen = StartMain.toSport(host, "Motorsport");
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Auto Racing", "Capital Grand Prix")), 10000));

        screen.findViewById(R.id.callendarButton).performClick();
        host.run(500);
        // An offset of -2 picks the day two days ago, where the meeting with two races is listed.
        MainScreenJobTest.pickDay(screen, Common.getActionBarCalendar(-2));
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Harbour Grand Prix"), 10000));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Sprint", "Race", "FINISHED")), 10000));

        assertTrue(AppHost.tapText(screen, "Race"));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Tom Okafor (SUN)"), 10000));
        List<String> texts = AppHost.shownTexts(screen);
        // indexOfSubList requires the texts to be adjacent and in this order, that is, within one
        // row. The winner shows the total time, the second the gap: 45:12.060 − 45:09.540 =
        // +2.520.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("1.", "Tom Okafor (SUN)", "45:09.540")) >= 0);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("2.", "Aaron Vale (POL)", "+2.520")) >= 0);

        assertTrue(AppHost.tapText(screen, "Aaron Vale (POL)"));
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).containsAll(Arrays.asList("Aaron Vale", "Sprint")), 10000));
        List<String> detail = AppHost.shownTexts(host.topActivity());
        // The driver's race row: 2nd place, his own time 45:12.060 and the same gap, +2.520.
        assertTrue(detail.toString(), Collections.indexOfSubList(detail, Arrays.asList("2.", "45:12.060", "+2.520", "Race", "Aaron Vale")) >= 0);
        // The same driver's sprint: 2nd place, 22:34.320, +2.745 behind the sprint winner.
        assertTrue(detail.toString(), Collections.indexOfSubList(detail, Arrays.asList("2.", "22:34.320", "+2.745", "Sprint")) >= 0);
    }

    @Test
    public void seriesStandingsFromTheTablesTab() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toSport(host, "Motorsport");
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Capital Grand Prix"), 10000));
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Tables"), 10000));
        // The country is tapped only once the match list is gone, so the tap lands in the Tables
        // tab.
        assertTrue(host.runUntil(a -> !AppHost.shownTexts(a).contains("Capital Grand Prix") && AppHost.tapText(a, "Northland"), 10000));
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Northland: Northland Racing Series"), 10000));

        // the Harbour Grand Prix's two races: Okafor 3rd and 1st (15 + 25), Brandt 1st and 3rd (25 + 15); level, Okafor
        // won the latest
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Standings")
                && Collections.indexOfSubList(AppHost.shownTexts(a), Arrays.asList("1.", "Tom Okafor", "2", "1", "40")) >= 0, 10000));

        // the Results tab: the finished races' drivers, a row each, dated two days ago
        String twoDaysAgo = Common.getH2hDate(System.currentTimeMillis() / 1000 - 2 * 86400);
        // getH2hDate takes seconds, so the current time in milliseconds is divided by 1000 and two
        // days, 172800 s, are taken off.
        assertTrue(AppHost.tapText(screen, "Results"));
        assertTrue(host.runUntil(a -> Collections.indexOfSubList(AppHost.shownTexts(a), Arrays.asList(twoDaysAgo, "Nina Brandt", "-")) >= 0, 10000));
    }
}
