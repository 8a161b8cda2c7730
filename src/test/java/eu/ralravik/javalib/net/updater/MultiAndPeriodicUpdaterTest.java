package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.dependency.DelayedHandlerWrapper;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedTypeResolver;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.utils.time.PeriodicSchedulerImpl;
import eu.ralravik.javalib.utils.time.TimeProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MultiAndPeriodicUpdaterTest {

    private final List<String> refreshed = new ArrayList<>();
    private final Map<DetailFeed, BasicUpdater<Response>> children = new EnumMap<>(DetailFeed.class);
    private final List<Collection<Response>> delivered = new ArrayList<>();
    private final Map<DetailFeed, Response> loadedWhilePaused = new EnumMap<>(DetailFeed.class);

    /**
     * One updater per feed; a test finishes a feed by running its callbacks with a response.
     */
    private final UpdaterFactory updaterFactory = new UpdaterFactory() {
        @Override
        public BasicUpdater<Response> makeUpdater(final FeedType feedType) {
            BasicUpdater<Response> child = BasicUpdaterFactory.make(new DummyUpdaterImplementation<Response>() {
                @Override
                public void refreshImpl() {
                    refreshed.add(((DetailFeed) feedType).getIdent());
                }

                @Override
                public Response getData() {
                    return loadedWhilePaused.get(feedType);
                }
            });
            children.put((DetailFeed) feedType, child);
            return child;
        }

        @Override
        public MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> feedTypes) {
            throw new UnsupportedOperationException();
        }
    };

    private final Callbacks<Collection<Response>> collecting = new Callbacks<Collection<Response>>() {
        @Override
        public void onLoadFinished(Collection<Response> data) {
            delivered.add(data);
        }

        @Override
        public void onRestart() {
        }

        @Override
        public void onNetworkError(boolean inForeground) {
        }

        @Override
        public void onRefresh() {
        }
    };

    private Response response(DetailFeed feed) {
        Response response = new Response();
        response.request = new Request.Builder("http://data.test/" + feed.name()).setIdent(feed.getIdent()).build();
        return response;
    }

    private void finish(DetailFeed feed) {
        children.get(feed).runOnFinishedCallbacks(response(feed));
    }

    @Test
    public void responsesOfAllPendingFeedsComeTogether() {
        MultiUpdaterImpl updater = new MultiUpdaterImpl(Arrays.<FeedType>asList(DetailFeed.SUMMARY, DetailFeed.STATISTICS),
                updaterFactory, new EventDetailFeedTypeResolver(), false);
        updater.addCallbacks(collecting);
        updater.start();

        finish(DetailFeed.SUMMARY);
        assertTrue(delivered.isEmpty());
        finish(DetailFeed.STATISTICS);
        assertEquals(1, delivered.size());
        assertEquals(2, delivered.get(0).size());

        // only the refreshed feed is awaited, and a feed added by rebuild starts at once
        updater.refresh(Arrays.<FeedType>asList(DetailFeed.STATISTICS));
        updater.rebuild(Arrays.<FeedType>asList(DetailFeed.SUMMARY, DetailFeed.STATISTICS, DetailFeed.LINEUPS));
        assertTrue(children.get(DetailFeed.LINEUPS).isStarted());
        finish(DetailFeed.STATISTICS);
        finish(DetailFeed.LINEUPS);
        assertEquals(Arrays.asList(DetailFeed.STATISTICS.getIdent()), refreshed);
        assertEquals(2, delivered.size());
        assertEquals(2, delivered.get(1).size());
    }

    @Test
    public void aFeedLoadedWhilePausedCompletesTheRoundOnResume() {
        MultiUpdaterImpl updater = new MultiUpdaterImpl(Arrays.<FeedType>asList(DetailFeed.SUMMARY, DetailFeed.STATISTICS),
                updaterFactory, new EventDetailFeedTypeResolver(), false);
        updater.addCallbacks(collecting);
        updater.start();
        finish(DetailFeed.SUMMARY);
        updater.pause();
        loadedWhilePaused.put(DetailFeed.STATISTICS, response(DetailFeed.STATISTICS));
        updater.resume();

        assertEquals(1, delivered.size());
        assertEquals(2, delivered.get(0).size());
    }

    @Test
    public void periodicUpdaterRefreshesOnEachTickButNotInNetworkError() {
        final Runnable[] posted = new Runnable[1];
        final long[] now = {1000};
        DelayedHandlerWrapper handler = new DelayedHandlerWrapper() {
            @Override
            public void postDelayed(Runnable runnable, int delay) {
                posted[0] = runnable;
            }

            @Override
            public void removeCallbacks(Runnable runnable) {
                posted[0] = null;
            }
        };
        TimeProvider timeProvider = new TimeProvider() {
            @Override
            public long now() {
                return now[0];
            }
        };
        BasicUpdater<Response> signs = BasicUpdaterFactory.make(new DummyUpdaterImplementation<Response>() {
            @Override
            public void refreshImpl() {
                refreshed.add("signs");
            }
        });
        PeriodicUpdaterImpl<Response> updater = new PeriodicUpdaterImpl<>(signs, new PeriodicSchedulerImpl(handler, 10000, timeProvider));
        Request request = new Request.Builder("http://data.test/g_1_ev").setIdent("FEED_DETAIL_UPDATE").build();

        updater.moveToStarted();
        now[0] += 10000;
        posted[0].run();
        updater.notifyNetworkError(request, true);
        posted[0].run();
        updater.notifyNetworkOk(request);
        updater.moveToPaused();
        assertNull(posted[0]);
        // resumed after more than one interval: refreshed at once
        now[0] += 20000;
        updater.moveToResumed();

        assertEquals(Arrays.asList("signs", "signs"), refreshed);
        assertTrue(posted[0] != null);
    }
}
