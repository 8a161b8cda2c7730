package eu.ralravik.javalib.net.updater.event.detail.feed;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Map;

/**
 * Signs of the feeds of an event.
 */
public interface FeedSignList {

    /**
     * Sign per feed; a feed with no entry counts as needing a refresh.
     */
    Map<FeedType, FeedSign> getFeedSigns();

    boolean allSignsValid();
}
