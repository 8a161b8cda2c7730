/*
 * Runs a two-stage standings load: a signs updater runs first, and each signs result decides which
 * table feeds a second, multi-feed updater fetches; that updater is created on the first non-empty
 * signs payload. Parsing is handed to the parser factory, which calls back through Runnables into
 * onTableSignsFeed and onTableFeeds, and onTableFeeds marks the data up to date and reports the
 * shared entity wrapper to the outer callbacks. start must run before anything loads, as it
 * attaches the signs callbacks. Network errors from either updater go to the outer callbacks
 * unchanged.
 */
package eu.ralravik.javalib.net.updater.standings;

import eu.ralravik.javalib.data.StandingsEntityFactory;
import eu.ralravik.javalib.data.StandingsEntityWrapper;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.UpdaterCollection;
import eu.ralravik.javalib.net.updater.UpdaterFactory;

import java.util.Collection;

public class StandingsUpdater implements UpdaterCollection {

    private final StandingsEntityWrapper<Object> standingsEntityWrapper;
    private final UpdaterFactory updaterFactory;
    private final StandingsParserFactory standingsParserFactory;
    private Callbacks<StandingsEntityWrapper> callbacks;
    private final Updater<Response> tableSignsUpdater;
    private MultiUpdater<Collection<Response>> tableFeedsUpdater;
    /**
     * Cleared when a signs result lists feeds to update, set again when onTableFeeds reports.
     */
    private boolean isUpToDate;
    /**
     * Feed count from the previous signs result; 0 also means there was none yet.
     */
    private int lastAvailableFeedsCount = 0;

    public StandingsUpdater(UpdaterFactory updaterFactory, final StandingsParserFactory standingsParserFactory,
                            StandingsEntityFactory standingsEntityFactory,
                            Callbacks<StandingsEntityWrapper> callbacks) {
        this.updaterFactory = updaterFactory;
        this.standingsParserFactory = standingsParserFactory;
        this.callbacks = callbacks;
        tableSignsUpdater = updaterFactory.makeUpdater(StandingFeeds.TABLES_SIGNS);
        standingsEntityWrapper = standingsEntityFactory.make();
    }

    /**
     * Results that arrive while the signs updater is not started or is in network error are
     * dropped.
     */
    private void onTableSignsFeed(final Response data) {
        if (tableSignsUpdater.isStarted() && !tableSignsUpdater.isInNetworkError()) {
            // A null or empty signs payload means no tables to fetch, so the load finishes
            // straight away through onTableFeeds.
            if (data.getFeed() != null && !data.getFeed().equals("")) {
                Collection<FeedType> feedTypes = standingsEntityWrapper.availableFeeds();
                Collection<FeedType> feedTypesToUpdate = standingsEntityWrapper.feedsToUpdate();
                standingsEntityWrapper.applyNewHashes();
                if (!feedTypesToUpdate.isEmpty()) {
                    isUpToDate = false;
                }
                // The first non-empty signs result creates the table updater for all available
                // feeds and starts it; its load result later reaches onTableFeeds through
                // tableFeedsCallbacks.
                if (tableFeedsUpdater == null) {
                    tableFeedsUpdater = updaterFactory.makeUpdater(feedTypes);
                    tableFeedsUpdater.addCallbacks(tableFeedsCallbacks);
                    tableFeedsUpdater.start();
                } else {
                    // Later results reshape the existing table updater to the current feed set and
                    // refresh only the feeds marked for update.
                    tableFeedsUpdater.rebuild(feedTypes);
                    tableFeedsUpdater.refresh(feedTypesToUpdate);
                    // && binds tighter than ||: report now if the count changed from a known
                    // non-zero value, or if the feed set is empty. E.g. 4 then 3 feeds reports at
                    // once; 0 then 3 does not, because 0 counts as no earlier value.
                    if (lastAvailableFeedsCount != 0 && lastAvailableFeedsCount != feedTypes.size() || feedTypes.isEmpty()) {
                        onTableFeeds();
                    }
                }
                lastAvailableFeedsCount = feedTypes.size();
            } else {
                onTableFeeds();
            }
        }
    }

    /**
     * Reports only when no table updater exists yet, or it is started and not in network error;
     * otherwise the result is dropped.
     */
    private void onTableFeeds() {
        if (tableFeedsUpdater == null || tableFeedsUpdater.isStarted() && !tableFeedsUpdater.isInNetworkError()) {
            isUpToDate = true;
            callbacks.onLoadFinished(standingsEntityWrapper);
        }
    }

    /**
     * Restart and refresh events are ignored; a load result is parsed first, and onTableSignsFeed
     * runs only when parseSigns invokes the Runnable.
     */
    private Callbacks<Response> tableSignsUpdaterCallbacks = new Callbacks<Response>() {
        @Override
        public void onRestart() {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadFinished(final Response data) {
            standingsParserFactory.parseSigns(data, new Runnable() {
                @Override
                public void run() {
                    onTableSignsFeed(data);
                }
            });
        }

        @Override
        public void onNetworkError(boolean isNetworkError) {
            callbacks.onNetworkError(isNetworkError);
        }
    };

    /**
     * Table results are parsed as a batch; onTableFeeds runs only when parseTabs invokes the
     * Runnable.
     */
    private Callbacks<Collection<Response>> tableFeedsCallbacks = new Callbacks<Collection<Response>>() {
        @Override
        public void onRestart() {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadFinished(Collection<Response> data) {
            standingsParserFactory.parseTabs(data, new Runnable() {
                @Override
                public void run() {
                    onTableFeeds();
                }
            });
        }

        @Override
        public void onNetworkError(boolean isNetworkError) {
            callbacks.onNetworkError(isNetworkError);
        }
    };

    /**
     * Only the signs updater starts here; the table updater is created later from the first
     * non-empty signs result.
     */
    @Override
    public void start() {
        tableSignsUpdater.addCallbacks(tableSignsUpdaterCallbacks);
        tableSignsUpdater.start();
    }

    @Override
    public void stop() {
        tableSignsUpdater.moveToStopped();
        if (tableFeedsUpdater != null) {
            tableFeedsUpdater.moveToStopped();
        }
        // After this the outer callbacks are no longer referenced.
        callbacks = null;
    }

    @Override
    public void pause() {
        tableSignsUpdater.moveToPaused();
        if (tableFeedsUpdater != null) {
            tableFeedsUpdater.moveToPaused();
        }
    }

    /**
     * The table updater is still null if no non-empty signs result has arrived; resumeUpdater
     * skips it then.
     */
    @Override
    public void resume() {
        resumeUpdater(tableSignsUpdater, tableSignsUpdaterCallbacks);
        resumeUpdater(tableFeedsUpdater, tableFeedsCallbacks);
    }

    @Override
    public boolean isUpToDate() {
        return isUpToDate;
    }

    /**
     * Tries moveToStarted first and calls moveToResumed only when that returns false, then
     * attaches the callbacks again; a null updater is skipped.
     */
    private <T> void resumeUpdater(Updater<T> updater, Callbacks<T> callbacks) {
        if (updater != null) {
            if (!updater.moveToStarted()) {
                updater.moveToResumed();
            }
            if (callbacks != null) {
                updater.addCallbacks(callbacks);
            }
        }
    }
}
