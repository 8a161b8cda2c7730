/*
 * Creates the per-feed updaters used by the standings updater collection. Every feed gets a
 * StandingsChildUpdater sharing one request factory and one network error listener. The signs
 * feed's child is also wrapped in a periodic updater that reloads it on the main looper at the
 * configured update interval, while the other feeds load only when started or refreshed. A
 * collection of feed types is turned into a multi-updater that receives this factory and a
 * standings feed type resolver.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dependency.DelayedHandlerWrapper;
import eu.ralravik.RalraVik_cz.utils.time.SystemClockTimeProvider;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.MultiUpdaterImpl;
import eu.ralravik.javalib.net.updater.NetworkErrorCallbacks;
import eu.ralravik.javalib.net.updater.PeriodicUpdaterImpl;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.net.updater.standings.StandingsFeedTypeResolver;
import eu.ralravik.javalib.utils.time.PeriodicSchedulerImpl;

import java.util.Collection;

public class StandingsUpdaterFactoryImpl implements eu.ralravik.javalib.net.updater.UpdaterFactory {

    private final StandingsRequestFactory standingsRequestFactory;
    private final NetworkErrorCallbacks networkErrorCallbacks;

    public StandingsUpdaterFactoryImpl(StandingsRequestFactory standingsRequestFactory,
                                       NetworkErrorCallbacks networkErrorCallbacks) {
        this.standingsRequestFactory = standingsRequestFactory;
        this.networkErrorCallbacks = networkErrorCallbacks;
    }

    @Override
    public BasicUpdater<Response> makeUpdater(FeedType feedType) {
        StandingsChildUpdater updater
                = new StandingsChildUpdater(standingsRequestFactory, feedType, networkErrorCallbacks);
        if (feedType == StandingFeeds.TABLES_SIGNS) {
            // Scheduling uses the main looper, so periodic reloads are triggered on the UI thread;
            // the interval comes from configuration.
            return new PeriodicUpdaterImpl<>(
                    updater,
                    new PeriodicSchedulerImpl(
                            new DelayedHandlerWrapper(Looper.getMainLooper()),
                            Config.getInt(Keys.UPDATE_INTERVAL),
                            new SystemClockTimeProvider()
                    )
            );
        } else {
            return updater;
        }
    }

    @Override
    public MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> collection) {
        // Passes this factory so that the multi-updater has the same child-creation rules as the
        // single-feed method above.
        return new MultiUpdaterImpl(
                collection,
                this,
                new StandingsFeedTypeResolver()
        );
    }

}
