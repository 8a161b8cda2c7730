package eu.ralravik.javalib.net.updater.event.detail.node.tabs;

import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode;

/**
 * Stores the available feeds and the signs of the content that the tab feeds brought.
 */
public class TabsOnLoadFinished implements UpdaterNode.OnLoadFinished<EventDetailTabs> {

    @Override
    public void onLoadFinished(EventDetailTabs item, UpdaterState updaterState) {
        // Both values come from one result, so the feed list and its signs stay in step.
        updaterState.setAvailableFeeds(item.getEventDetailFeedList().getAvailableFeeds());
        updaterState.setFeedSignsList(item.getFeedSignList());
    }
}
