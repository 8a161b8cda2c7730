/*
 * Builds and caches the updaters for one event detail screen, all bound to one feed URL model,
 * entity provider and event heap. Each getter creates its updater on the first call and returns
 * that same instance afterwards. The start node updater fetches the COMMON feed and yields the
 * available feed list. The tabs downloader fetches per-tab feeds, and the signs checker polls the
 * UPDATE feed periodically. The entity init updater fills the heap, and the standings updater
 * backs the sign list factory that the tabs downloader and the signs checker share.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dependency.DelayedHandlerWrapper;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.RalraVik_cz.utils.time.SystemClockTimeProvider;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.PeriodicUpdaterImpl;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatterImpl;
import eu.ralravik.javalib.utils.time.PeriodicSchedulerImpl;

public final class DetailUpdaterProvider implements UpdaterProvider {

    private final FeedUrlFormatter.FeedUrlModel feedUrlModel;
    private final EventEntityProvider eventEntityProvider;
    private final EventHeap eventHeap;
    private final FeedSignListFactory feedSignListFactory;
    /**
     * Every feed URL built here goes through this formatter for the configured project type and is
     * appended to the DATA_URL config value.
     */
    private final FeedUrlFormatter urlFormatter;
    private RequestUpdater<EventDetailFeedList> startNodeUpdater;
    private PeriodicUpdaterImpl<FeedSignList> signsFeedUpdater;
    private TabFeedsDownloader tabFeedsDownloader;
    private EventEntityUpdater eventEntityUpdater;
    private StandingsUpdater standingsUpdater;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    DetailUpdaterProvider(FeedUrlFormatter.FeedUrlModel feedUrlModel, EventEntityProvider eventEntityProvider,
                          EventHeap eventHeap, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.feedUrlModel = feedUrlModel;
        this.eventEntityProvider = eventEntityProvider;
        this.eventHeap = eventHeap;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;

        this.urlFormatter = new FeedUrlFormatterImpl(Config.get(Keys.PROJECT_TYPE));

        // This runs last because getStandingsUpdater reads eventEntityProvider, which must already
        // be assigned. The standings updater is therefore created eagerly, and later
        // getStandingsUpdater calls return the same instance the factory holds.
        feedSignListFactory = new FeedSignListFactory(getStandingsUpdater());
    }

    @Override
    public Updater<EventDetailFeedList> getStartNodeUpdater() {
        if (startNodeUpdater == null) {
            // The builder is captured once, so every request the factory makes uses the same
            // COMMON feed URL, ident and priority level.
            final Request.Builder requestBuilder = new Request.Builder(
                    Config.get(Keys.DATA_URL) + urlFormatter.getUrlFor(DetailFeed.COMMON, feedUrlModel));
            requestBuilder.setIdent(DetailFeed.COMMON.getIdent());
            requestBuilder.setPriorityLevel("PRIORITY_LEVEL_REPEAT_ON_FAIL");
            // The parser and the holder share the extractor, so both derive the feed list from the
            // current event entity in the same way.
            startNodeUpdater = new RequestUpdater<EventDetailFeedList>(
                    new RequestFactory() {
                        @Override
                        public Request makeRequest() {
                            return requestBuilder.build();
                        }
                    },
                    new ParseTaskFactoryImpl(),
                    new EventDetailFeedListParserFactory(eventEntityProvider, availableFeedFeedsExtractor),
                    new EventDetailFeedListHolder(eventEntityProvider, availableFeedFeedsExtractor)
            );
        }
        return startNodeUpdater;
    }

    @Override
    public MultiUpdater<EventDetailTabs> getTabsDownloadNodeUpdater() {
        if (tabFeedsDownloader == null) {
            tabFeedsDownloader = new TabFeedsDownloader(
                    feedSignListFactory, eventEntityProvider, feedUrlModel, urlFormatter, availableFeedFeedsExtractor
            );
        }
        return tabFeedsDownloader;
    }

    @Override
    public Updater<FeedSignList> getSingsCheckerUpdater() {
        if (signsFeedUpdater == null) {
            // The same builder serves as the request factory and is also handed to the parser
            // factory, so headers set on it through setLastSign apply to the next request this
            // updater makes.
            EventSignsFeedRequestBuilder requestBuilder = new EventSignsFeedRequestBuilder(urlFormatter, feedUrlModel);
            RequestUpdater<FeedSignList> requestUpdater = new RequestUpdater<FeedSignList>(
                    requestBuilder, new ParseTaskFactoryImpl(),
                    new EventDetailSignsFeedParserFactory(requestBuilder, eventEntityProvider, feedSignListFactory)
            );

            // The scheduler runs on the main looper, uses the UPDATE_INTERVAL config value as its
            // period and reads time from the system clock.
            PeriodicSchedulerImpl periodicTimer = new PeriodicSchedulerImpl(
                    new DelayedHandlerWrapper(Looper.getMainLooper()),
                    Config.getInt(Keys.UPDATE_INTERVAL),
                    new SystemClockTimeProvider()
            );
            signsFeedUpdater = new PeriodicUpdaterImpl<FeedSignList>(requestUpdater, periodicTimer);
        }
        return signsFeedUpdater;
    }

    @Override
    public Updater getEventEntityInitUpdater() {
        if (eventEntityUpdater == null) {
            // This updater takes the heap rather than the entity provider, because it is the step
            // that loads the event into that heap.
            eventEntityUpdater = new EventEntityUpdater(eventHeap,  feedUrlModel, urlFormatter);
        }
        return eventEntityUpdater;
    }

    @Override
    public Updater<FeedSignList> getStandingsUpdater() {
        if (standingsUpdater == null) {
            standingsUpdater = new StandingsUpdater( eventEntityProvider);
        }
        return standingsUpdater;
    }
}
