package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.Collection;

/**
 * The tab chosen by the user and whether its feeds are loaded.
 */
public interface Tab {

    boolean isLoaded();

    /**
     * Feeds of the tab; FeedsExtractorImpl adds them to the feeds to load.
     */
    Collection<DetailFeed> getTabFeeds();

    DetailTabType getDetailTabType();
}
