package eu.ralravik.javalib.data.league.page;

import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguePageEventsFeed;

import org.junit.Test;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

/**
 * League page results and fixtures: one events feed per page, results going back and fixtures
 * forward.
 */
public class FeedListGeneratorImplTest {

    /**
     * Collects the page numbers and checks that each feed carries the passed sport and stage; a
     * feed of any other type fails the cast.
     */
    private static Set<Integer> pages(Set<Feed> feeds) {
        Set<Integer> pages = new TreeSet<>();
        for (Feed feed : feeds) {
            LeaguePageEventsFeed page = (LeaguePageEventsFeed) feed;
            assertEquals("stage1", page.getTournamentStageId());
            assertEquals(1, page.getSportId());
            pages.add(page.getPage());
        }
        return pages;
    }

    @Test
    public void resultsPageBackwardsAndFixturesForwards() {
        // Results with a last argument of 2 give three pages counting back from -1 to -3; fixtures
        // with 0 still give one page, 1.
        assertEquals(new TreeSet<>(Arrays.asList(-3, -2, -1)), pages(Section.RESULTS.getFeedListGenerator().makeFor(1, "stage1", 2)));
        assertEquals(new TreeSet<>(Arrays.asList(1)), pages(Section.FIXTURES.getFeedListGenerator().makeFor(1, "stage1", 0)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void standingsHaveNoEventFeeds() {
        // Merely asking the standings section for a generator throws.
        Section.STANDINGS.getFeedListGenerator();
    }
}
