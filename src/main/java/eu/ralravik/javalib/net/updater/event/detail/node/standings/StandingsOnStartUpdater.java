/*
 * Drives the standings updater from the active tab. When the tab's feeds include STANDINGS, the
 * updater is started, or resumed if it cannot be started, and the callbacks are registered.
 * Otherwise it is paused. The network-error check only runs after the tab check, so a tab without
 * standings pauses the updater even while it is in network error.
 */
package eu.ralravik.javalib.net.updater.event.detail.node.standings;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode.OnStartUpdater;

public class StandingsOnStartUpdater implements OnStartUpdater<FeedSignList> {

    private final Updater<FeedSignList> updater;
    private final OnStartUpdater<FeedSignList> networkErrorOnStart;

    public StandingsOnStartUpdater(Updater<FeedSignList> updater, OnStartUpdater<FeedSignList> networkErrorOnStart) {
        this.updater = updater;
        this.networkErrorOnStart = networkErrorOnStart;
    }

    @Override
    public void onStartUpdater(Callbacks<FeedSignList> callbacks, UpdaterState data) {
        // start if standings is in active tab,  move to paused if is not
        if (data.getActiveTab().getTabFeeds().contains(DetailFeed.STANDINGS)) {
            if(updater.isInNetworkError()) {
                networkErrorOnStart.onStartUpdater(callbacks, data);
            } else {
                if (updater.isNew()) {
                    updater.addCallbacks(callbacks);
                }
                // When moveToStarted returns false, the updater is resumed and the callbacks are
                // added after that.
                if (!updater.moveToStarted()) {
                    updater.moveToResumed();
                    updater.addCallbacks(callbacks);
                }
            }
        } else {
            updater.moveToPaused();
        }
    }
}
