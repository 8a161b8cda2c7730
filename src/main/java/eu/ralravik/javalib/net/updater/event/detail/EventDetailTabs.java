package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

/**
 * Result of downloading tab feeds: the feeds the event offers and the signs of their content.
 */
public interface EventDetailTabs {

    /**
     * Feeds the event offers, as TabsOnLoadFinished stores them.
     */
    EventDetailFeedList getEventDetailFeedList();

    FeedSignList getFeedSignList();
}
