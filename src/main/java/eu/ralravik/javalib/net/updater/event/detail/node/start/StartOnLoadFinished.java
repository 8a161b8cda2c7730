package eu.ralravik.javalib.net.updater.event.detail.node.start;

import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode;

/**
 * Stores the feeds the event offers, read from the common feed.
 */
public class StartOnLoadFinished implements UpdaterNode.OnLoadFinished<EventDetailFeedList> {

    @Override
    public void onLoadFinished(EventDetailFeedList item, UpdaterState updaterState) {
        // The tab feeds node calls the same setter, so either result can be the last one set.
        updaterState.setAvailableFeeds(item.getAvailableFeeds());
    }
}
