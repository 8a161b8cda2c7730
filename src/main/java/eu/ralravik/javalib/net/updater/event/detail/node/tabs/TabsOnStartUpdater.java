/*
 * Rebuilds and refreshes the tab multi-updater once sign data is ready. With no network error and
 * the state's signsUpToDate flag set, the updater is started or resumed if not yet started. It is
 * then rebuilt with the feeds the FeedsExtractor says to load, and either refreshed on the feeds
 * to refresh or, when there are none, the callbacks get tabs built straight from the state. While
 * the flag is false, the call does nothing, and SignsOnStartUpdater is what clears and sets that
 * flag.
 */
package eu.ralravik.javalib.net.updater.event.detail.node.tabs;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedListImpl;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabsImpl;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode;

import java.util.Collection;

public class TabsOnStartUpdater implements UpdaterNode.OnStartUpdater<EventDetailTabs> {

    private final MultiUpdater<EventDetailTabs> updater;
    private final FeedsExtractor feedsExtractor;
    private final UpdaterNode.OnStartUpdater<EventDetailTabs> networkErrorOnStart;

    public TabsOnStartUpdater(MultiUpdater<EventDetailTabs> updater, FeedsExtractor feedsExtractor, UpdaterNode.OnStartUpdater<EventDetailTabs> networkErrorOnStart) {
        this.updater = updater;
        this.feedsExtractor = feedsExtractor;
        this.networkErrorOnStart = networkErrorOnStart;
    }

    @Override
    public void onStartUpdater(Callbacks<EventDetailTabs> callbacks, UpdaterState data) {
        // rebuild tabs, add and refresh updater
        if(updater.isInNetworkError()) {
            networkErrorOnStart.onStartUpdater(callbacks, data);
        } else {
            if (data.isSignsUpToDate()) {
                // Callbacks are registered only for a new updater. A non-started updater that is
                // not new is resumed without adding them.
                if (!updater.isStarted()) {
                    if (updater.isNew()) {
                        updater.addCallbacks(callbacks);
                    }
                    if (!updater.moveToStarted()) {
                        updater.moveToResumed();
                    }
                }
                Collection<FeedType> feedsToLoad = feedsExtractor.getFeedsToLoad(data);
                Collection<FeedType> feedsToRefresh = feedsExtractor.getFeedsToRefresh(data);
                updater.rebuild(feedsToLoad);

                // An empty refresh set skips refresh and calls onLoadFinished directly, with tabs
                // built from the state's available feeds and feed sign list.
                if (feedsToRefresh.isEmpty()) {
                    EventDetailFeedListImpl feedList = new EventDetailFeedListImpl(data.getAvailableFeeds());
                    callbacks.onLoadFinished(new EventDetailTabsImpl(feedList, data.getFeedSignsList()));
                } else {
                    updater.refresh(feedsToRefresh);
                }
            }
        }
    }
}
