package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.Set;

/**
 * A tab of the event detail and the feeds it shows.
 */
public interface DetailTabType {

    /**
     * Feeds whose content the tab shows; a set, so no feed appears twice.
     */
    Set<DetailFeed> getFeeds();
}
