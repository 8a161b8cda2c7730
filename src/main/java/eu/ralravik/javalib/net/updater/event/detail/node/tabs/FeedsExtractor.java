package eu.ralravik.javalib.net.updater.event.detail.node.tabs;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;

import java.util.Collection;

/**
 * Chooses the feeds of the event detail to download.
 */
public interface FeedsExtractor {

    /**
     * @return feeds that are to be kept loaded
     */
    Collection<FeedType> getFeedsToLoad(UpdaterState updaterState);

    /**
     * @return feeds to be loaded whose content does not match their sign
     */
    Collection<FeedType> getFeedsToRefresh(UpdaterState updaterState);
}
