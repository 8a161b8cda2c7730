/*
 * Downloads the feeds of the event-detail tabs through a MultiUpdaterImpl and publishes the result
 * as EventDetailTabs. Whenever the inner updater reports its responses loaded, onFinished rebuilds
 * the result from the current event entity: a feed sign list plus the feeds available for that
 * event. It then runs the finished callbacks unless they are suppressed. rebuild, refresh and the
 * lifecycle calls are forwarded to the inner updater. Start registers the callbacks before
 * starting, and resume resumes before registering them again under suppression.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs.TabFeedsUpdaterFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.MultiUpdaterImpl;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedListImpl;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedTypeResolver;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabsImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;

import java.util.Collection;
import java.util.HashSet;

public class TabFeedsDownloader extends AbstractUpdater<EventDetailTabs> implements MultiUpdater<EventDetailTabs> {

    private final FeedSignListFactory feedSignListFactory;
    private final EventEntityProvider eventEntityProvider;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;
    private EventDetailTabs eventDetailTabs;
    /**
     * True only during the addCallbacks call in resumeImpl. A load finished in that window still
     * rebuilds eventDetailTabs, so getData stays current, but listeners are not notified.
     */
    private boolean skipOnLoadFinishedCallback;
    /**
     * A single callbacks instance, registered at start and again on every resume. It clears or
     * sets the network-error flag before passing results on.
     */
    private Callbacks<Collection<Response>> callbacks = new Callbacks<Collection<Response>>() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadFinished(Collection<Response> responses) {
            forceSetIsInNetworkError(false);
            onFinished();
        }

        @Override
        public void onRestart() {

        }

        @Override
        public void onNetworkError(boolean isOnline) {
            forceSetIsInNetworkError(true);
            runOnNetworkErrorCallbacks(isOnline);
        }
    };

    private final MultiUpdater<Collection<Response>> updater;

    public TabFeedsDownloader(FeedSignListFactory feedSignListFactory, EventEntityProvider eventEntityProvider, FeedUrlFormatter.FeedUrlModel feedUrlModel, FeedUrlFormatter feedUrlFormatter, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.feedSignListFactory = feedSignListFactory;
        this.eventEntityProvider = eventEntityProvider;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
        // The inner updater starts with an empty feed set. Feeds reach it later through rebuild or
        // refresh.
        updater = new MultiUpdaterImpl(new HashSet<FeedType>(), new TabFeedsUpdaterFactory(feedUrlFormatter, feedUrlModel, eventEntityProvider), new EventDetailFeedTypeResolver(), false);
    }

    private void onFinished() {
        final EventEntity event = eventEntityProvider.getEventEntity();
        final FeedSignList feedSignList = feedSignListFactory.make(event);
        // The available feeds are read from the event entity each time, so the tab list follows
        // whatever the downloaded responses put into that entity.
        final EventDetailFeedListImpl feedList = new EventDetailFeedListImpl(availableFeedFeedsExtractor.extract(event));
        eventDetailTabs = new EventDetailTabsImpl(feedList, feedSignList);
        if (!skipOnLoadFinishedCallback) {
            runOnFinishedCallbacks(eventDetailTabs);
        }
    }

    @Override
    public void rebuild(Collection<FeedType> updatedFeeds) {
        updater.rebuild(updatedFeeds);
    }

    @Override
    public void refresh(Collection<FeedType> updatedFeeds) {
        updater.refresh(updatedFeeds);
    }

    @Override
    protected void onFeedReady(Response response) {
    }

    @Override
    protected EventDetailTabs getData() {
        return eventDetailTabs;
    }

    @Override
    protected void stopImpl() {
        updater.moveToStopped();
    }

    @Override
    public void resumeInNetworkError() {
        super.resumeInNetworkError();
        // A network-error resume reuses the normal resume path, so it also suppresses an immediate
        // finished callback.
        resumeImpl();
    }

    @Override
    protected void resumeImpl() {
        updater.resume();
        // suppress the finished callback that re-adding callbacks may fire immediately
        skipOnLoadFinishedCallback = true;
        updater.addCallbacks(callbacks);
        // Reset right after registration, so later completed loads notify listeners again.
        skipOnLoadFinishedCallback = false;
    }

    @Override
    protected void pauseImpl() {
        updater.moveToPaused();
    }

    @Override
    protected void startImpl() {
        // Callbacks are added before start so that the first completed download reaches
        // onFinished.
        updater.addCallbacks(callbacks);
        updater.start();
    }
}
