/*
 * Handles the start event for the sign-list updater and keeps the shared UpdaterState flag
 * signsUpToDate in step with it. A network error sends the call to the injected handler. Otherwise
 * nothing happens unless the FeedsExtractor yields feeds to load for the state. A new updater gets
 * its callbacks and is started with the flag cleared. A paused one is resumed, and the flag is set
 * again and the callbacks added only if the updater reports itself up to date afterwards.
 */
package eu.ralravik.javalib.net.updater.event.detail.node.signs;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode.OnStartUpdater;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.FeedsExtractor;

public class SignsOnStartUpdater implements OnStartUpdater<FeedSignList> {

    private final Updater<FeedSignList> updater;
    private final FeedsExtractor feedsExtractor;
    private final OnStartUpdater<FeedSignList> networkErrorOnStart;

    public SignsOnStartUpdater(Updater<FeedSignList> updater, FeedsExtractor feedsExtractor, OnStartUpdater<FeedSignList> networkErrorOnStart) {
        this.updater = updater;
        this.feedsExtractor = feedsExtractor;
        this.networkErrorOnStart = networkErrorOnStart;
    }

    @Override
    public void onStartUpdater(Callbacks<FeedSignList> callbacks, UpdaterState data) {
        // start updater
        if (updater.isInNetworkError()) {
            networkErrorOnStart.onStartUpdater(callbacks, data);
        } else {
            // An empty feed collection leaves both the updater and the signs flag untouched.
            if (!feedsExtractor.getFeedsToLoad(data).isEmpty()) {
                // start if not started, refresh if is refreshable
                if (updater.isNew()) {
                    data.setSignsUpToDate(false);
                    updater.addCallbacks(callbacks);
                    updater.moveToStarted();
                } else if (updater.isPaused()) {
                    data.setSignsUpToDate(false);
                    updater.moveToResumed();
                    if (updater.isUpToDate()) {
                        data.setSignsUpToDate(true);
                        updater.addCallbacks(callbacks);
                    }
                }
            }
        }
    }
}
