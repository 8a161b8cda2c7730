/*
 * Adapts the library StandingsUpdater, which drives several standings feeds, to this package's
 * updater lifecycle. The constructor wires a request factory, a child-updater factory, a parser
 * and a wrapper factory into one UpdaterCollection, and each lifecycle call is forwarded to it.
 * Load, restart and refresh events from the collection are re-emitted as this updater's own
 * callbacks, and network errors from the children are passed up through one shared listener. The
 * signs feed gets a rotating priority: only one request in each cycle of five asks to be repeated
 * on failure. Data is exposed only while started and while the collection reports it is up to
 * date.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.StandingsEntityWrapperImpl;
import eu.ralravik.RalraVik_cz.parser.standings.StandingsParser;
import eu.ralravik.javalib.data.StandingsEntityFactory;
import eu.ralravik.javalib.data.StandingsEntityWrapper;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.NetworkErrorCallbacks;
import eu.ralravik.javalib.net.updater.UpdaterCollection;
import eu.ralravik.javalib.net.updater.standings.StandingsUpdater;

public class StandingUpdater extends AbstractUpdater<StandingEntity> {

    /**
     * Highest counter value before it wraps back to zero, which makes one signs request in every
     * five a repeat-on-fail request.
     */
    private static final int SIGNS_FEED_AS_REPEAT_ON_FAIL_PERIOD = 4;

    /**
     * Not final because stopImpl clears it; the wrapper factory reads this field each time make is
     * called.
     */
    private StandingEntity standingsEntity;
    private final StandingsEntityFactory standingsEntityFactory = new StandingsEntityFactory() {
        @Override
        public StandingsEntityWrapper make() {
            return new StandingsEntityWrapperImpl(standingsEntity);
        }
    };

    private final UpdaterCollection standingsUpdater;

    /**
     * Position in the signs priority cycle; reset on start and resume so the first signs request
     * after either uses the repeat-on-fail priority.
     */
    private int signsRequestCounter = 0;

    /**
     * Shared by every child updater, so a network error or recovery in any standings feed is
     * reported through this updater.
     */
    private final NetworkErrorCallbacks networkErrorCallbacks = new NetworkErrorCallbacks() {
        @Override
        public void notifyNetworkError(Request request, boolean cacheUsed) {
            StandingUpdater.this.notifyNetworkError(request, cacheUsed);
        }

        @Override
        public void notifyNetworkOk(Request request) {
            StandingUpdater.this.notifyNetworkOk(request);
        }
    };

    public StandingUpdater(final StandingEntity standingsEntity) {
        this.standingsEntity = standingsEntity;

        Callbacks<StandingsEntityWrapper> callbacks = new Callbacks<StandingsEntityWrapper>() {
            @Override
            public void onLoadFinished(StandingsEntityWrapper data) {
                // Passes the constructor parameter, not the field, so the entity given at
                // construction is the one delivered.
                runOnFinishedCallbacks(standingsEntity);
            }

            @Override
            public void onNetworkError(boolean cacheUsed) {
                // not used
            }

            @Override
            public void onRestart() {
                runOnRestartCallbacks();
            }

            @Override
            public void onRefresh() {
                runOnRefreshCallbacks();
            }
        };

        StandingsRequestFactory requestFactory = new StandingsRequestFactory(standingsEntity) {
            @Override
            Request buildSignRequest() {
                if (signsRequestCounter > SIGNS_FEED_AS_REPEAT_ON_FAIL_PERIOD) {
                    signsRequestCounter = 0;
                }
                String priority;
                if (signsRequestCounter == 0) {
                    priority = "PRIORITY_LEVEL_REPEAT_ON_FAIL";
                } else {
                    priority = "PRIORITY_LEVEL_NORMAL";
                }
                signsRequestCounter++;
                return StandingsRequestBuilder.makeStandingsSigns(
                        standingEntity.getTournamentId(),
                        standingEntity.getTournamentStageId(),
                        priority
                );
            }
        };

        StandingsUpdaterFactoryImpl updaterFactory = new StandingsUpdaterFactoryImpl(
                requestFactory, networkErrorCallbacks
        );

        StandingsParser standingsParser = new StandingsParser(standingsEntity);

        standingsUpdater = new StandingsUpdater(
                updaterFactory, standingsParser, standingsEntityFactory,
                callbacks
        );
    }

    @Override
    protected void onFeedReady(Response response) {
        // standings not using onFeedReady
    }

    @Override
    protected StandingEntity getData() {
        // Returns null while stopped or while any feed in the collection is not up to date.
        return isStarted() && standingsUpdater.isUpToDate() ? standingsEntity : null;
    }

    @Override
    protected void stopImpl() {
        standingsUpdater.stop();
        standingsEntity = null;
    }

    @Override
    protected void resumeImpl() {
        signsRequestCounter = 0;
        standingsUpdater.resume();
    }

    @Override
    protected void pauseImpl() {
        standingsUpdater.pause();
    }

    @Override
    protected void startImpl() {
        signsRequestCounter = 0;
        standingsUpdater.start();
    }
}
