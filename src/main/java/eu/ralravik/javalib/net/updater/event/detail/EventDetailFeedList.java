package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Collection;

/**
 * Feeds that the event offers.
 */
public interface EventDetailFeedList {

    /**
     * Feed types the event offers, as the start node stores them.
     */
    Collection<FeedType> getAvailableFeeds();
}
