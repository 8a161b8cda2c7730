package eu.ralravik.javalib.net.updater.event.detail.node.signs;

import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.FeedsExtractor;

/**
 * Stores the signs from the signs feed and marks them up to date. While no feed is to be loaded,
 * the signs feed is not polled: the updater is paused until a start finds feeds to load again.
 */
public class SignsOnLoadFinished implements UpdaterNode.OnLoadFinished<FeedSignList> {

    private final Updater<FeedSignList> updater;
    private final FeedsExtractor feedsExtractor;

    public SignsOnLoadFinished(Updater<FeedSignList> updater, FeedsExtractor feedsExtractor) {
        this.updater = updater;
        this.feedsExtractor = feedsExtractor;
    }

    @Override
    public void onLoadFinished(FeedSignList item, UpdaterState updaterState) {
        updaterState.setFeedSignsList(item);
        // Marked up to date before the check below, so the flag holds even when polling is paused.
        updaterState.setSignsUpToDate(true);
        // Checked on every load, so a tab change that leaves nothing to load pauses polling only
        // at the next signs result.
        if (feedsExtractor.getFeedsToLoad(updaterState).isEmpty()) {
            updater.moveToPaused();
        }
    }
}
