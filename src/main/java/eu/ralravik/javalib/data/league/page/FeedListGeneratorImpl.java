/*
 * Creates the set of league page feeds for one league, one feed per page offset. Only the results
 * and fixtures sections are accepted; results use negative offsets and fixtures use positive ones.
 */
package eu.ralravik.javalib.data.league.page;

import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguePageEventsFeed;

import java.util.HashSet;
import java.util.Set;

public class FeedListGeneratorImpl implements FeedListGenerator {

    private final Section section;

    public FeedListGeneratorImpl(Section section) {
        this.section = section;
        if (section != Section.RESULTS && section != Section.FIXTURES) {
            throw new IllegalArgumentException("Unsupported section '" + section + "'!");
        }
    }

    @Override
    public Set<Feed> makeFor(int sportId, String leagueId, int limit) {
        int directionModifier = section == Section.RESULTS ? -1 : 1;
        Set<Feed> feeds = new HashSet<>();
        // The bound is inclusive, so limit 2 gives offsets 1, 2 and 3 (or -1, -2 and -3 for
        // results); a negative limit gives an empty set.
        for (int i = 0; i <= limit; i++) {
            feeds.add(new LeaguePageEventsFeed(
                    leagueId
                    , directionModifier * (i + 1)
                    , sportId
            ));
        }
        return feeds;
    }
}
