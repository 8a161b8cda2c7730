/*
 * Wraps a standing updater created from the event entity and republishes each of its completions
 * as a FeedSignList. startImpl creates the inner updater, registers callbacks and starts it, and
 * the stop, pause and resume calls are forwarded to it. A finished load clears the network-error
 * flag, rebuilds the sign list from the event entity and runs the finished callbacks. A network
 * error sets the flag and passes the online state on.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;

import java.util.HashMap;

public class StandingsUpdater extends AbstractUpdater<FeedSignList> {

    private final EventEntityProvider eventEntityProvider;
    private final FeedSignListFactory feedSignListFactory;
    /**
     * Stays null until startImpl. Pause and the resume calls dereference it, so they rely on a
     * prior start.
     */
    private AbstractUpdater<StandingEntity> updater;
    /**
     * Holds the last published list and is returned by getData. It is null before the first
     * finished load.
     */
    private FeedSignList feedSigns;

    public StandingsUpdater(EventEntityProvider eventEntityProvider) {
        this.eventEntityProvider = eventEntityProvider;
        this.feedSignListFactory = new FeedSignListFactory(this);
    }

    @Override
    protected void onFeedReady(Response response) {

    }

    @Override
    protected FeedSignList getData() {
        return feedSigns;
    }

    @Override
    protected void stopImpl() {
        if (updater != null) {
            updater.moveToStopped();
        }
    }

    @Override
    public void resumeInNetworkError() {
        super.resumeInNetworkError();
        updater.moveToResumed();
    }

    @Override
    protected void resumeImpl() {
        updater.moveToResumed();
    }

    @Override
    protected void pauseImpl() {
        updater.moveToPaused();
    }

    @Override
    protected void startImpl() {
        // Needs the provider to hold an event entity at start time, since it creates the standing
        // entity from it.
        updater = UpdaterFactory.makeAbstractStandingUpdater(eventEntityProvider.getEventEntity().createStandingEntity());
        updater.addCallbacks(new Callbacks<StandingEntity>() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadFinished(StandingEntity standingEntity) {
                forceSetIsInNetworkError(false);
                feedSigns = new FeedSignListImpl(new HashMap<>());
                // The sign list is derived from the provider's event entity, not from the
                // standingEntity passed to this callback.
                feedSigns =  feedSignListFactory.make(eventEntityProvider.getEventEntity());
                runOnFinishedCallbacks(feedSigns);
            }

            @Override
            public void onRestart() {

            }

            @Override
            public void onNetworkError(boolean isOnline) {
                forceSetIsInNetworkError(true);
                runOnNetworkErrorCallbacks(isOnline);
            }
        });
        updater.moveToStarted();
    }
}
