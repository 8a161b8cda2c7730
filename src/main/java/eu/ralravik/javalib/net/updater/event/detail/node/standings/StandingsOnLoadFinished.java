package eu.ralravik.javalib.net.updater.event.detail.node.standings;

import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode;

/**
 * Stores the signs made after the standings loaded, so the standings tab counts as loaded.
 */
public class StandingsOnLoadFinished implements UpdaterNode.OnLoadFinished<FeedSignList> {

    @Override
    public void onLoadFinished(FeedSignList item, UpdaterState updaterState) {
        // The signs, tab feeds and standings nodes all call this setter, so the order of loads
        // decides which list was set last.
        updaterState.setFeedSignsList(item);
    }
}
