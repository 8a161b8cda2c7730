package eu.ralravik.javalib.data.league.page;

import eu.ralravik.javalib.net.updater.event.list.feed.Feed;

import java.util.Set;

/**
 * Makes the event feeds of a league page section, one per page up to the limit.
 */
public interface FeedListGenerator {
    /**
     * The result is a Set, so feeds that are equal to each other appear only once.
     */
    Set<Feed> makeFor(int sportId, String leagueId, int limit);
}
