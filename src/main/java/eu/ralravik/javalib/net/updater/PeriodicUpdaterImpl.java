/*
 * Adds periodic refreshing to a BasicUpdater through a PeriodicScheduler. Most methods forward to
 * the wrapped updater; the lifecycle methods also start or stop the scheduler, whose runnable
 * refreshes the wrapped updater on each tick while it is started and not in network error.
 * waitingForNextUpdateAfterResume is set when moveToResumed finds a run due. childUpdaterCallback
 * clears it on the next finished load and passes that data to runOnFinishedCallbacks, and while it
 * is set isUpToDate returns false.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.utils.time.PeriodicScheduler;

public final class PeriodicUpdaterImpl<T> implements BasicUpdater<T> {
    private final PeriodicScheduler scheduler;
    private final BasicUpdater<T> basicUpdater;
    /**
     * Set only by moveToResumed and cleared only by childUpdaterCallback.
     */
    private boolean waitingForNextUpdateAfterResume;

    public PeriodicUpdaterImpl(
            final BasicUpdater<T> basicUpdater,
            final PeriodicScheduler scheduler
    ) {
        this.scheduler = scheduler;
        this.basicUpdater = basicUpdater;
        // The runnable is set once here; ticks that arrive while the wrapped updater is paused,
        // stopped or in network error do nothing.
        this.scheduler.setRunnable(new Runnable() {
            @Override
            public void run() {
                if (basicUpdater.isStarted() && !basicUpdater.isInNetworkError()) {
                    basicUpdater.refresh();
                }
            }
        });
    }

    /**
     * Attached by start and moveToStarted; loads that finish while no resume refresh is awaited
     * are ignored here.
     */
    private Callbacks<T> childUpdaterCallback = new Callbacks<T>() {
        @Override
        public void onLoadFinished(final T data) {
            if (waitingForNextUpdateAfterResume) {
                waitingForNextUpdateAfterResume = false;
                runOnFinishedCallbacks(data);
            }
        }

        @Override
        public void onRestart() {

        }

        @Override
        public void onNetworkError(boolean wasNetworkErrorInForeground) {
        }

        @Override
        public void onRefresh() {
        }
    };

    @Override
    public void addChild(BasicUpdater updater) {
        basicUpdater.addChild(updater);
    }

    @Override
    public void removeChild(BasicUpdater updater) {
        basicUpdater.removeChild(updater);
    }

    @Override
    public void applyStateToChild(Updater updater) {
        basicUpdater.applyStateToChild(updater);
    }

    @Override
    public boolean runOnFinishedCallbacks(T data) {
        return basicUpdater.runOnFinishedCallbacks(data);
    }

    @Override
    public boolean runOnRestartCallbacks() {
        return basicUpdater.runOnRestartCallbacks();
    }

    @Override
    public boolean runOnNetworkErrorCallbacks(boolean wasNetworkErrorInForeground) {
        return basicUpdater.runOnNetworkErrorCallbacks(wasNetworkErrorInForeground);
    }

    @Override
    public boolean runOnRefreshCallbacks() {
        return basicUpdater.runOnRefreshCallbacks();
    }

    @Override
    public void notifyNetworkError(Request request, boolean wasNetworkErrorInForeground) {
        basicUpdater.notifyNetworkError(request, wasNetworkErrorInForeground);
    }

    @Override
    public void notifyNetworkOk(Request request) {
        basicUpdater.notifyNetworkOk(request);
    }

    @Override
    public void forceSetIsInNetworkError(boolean wasNetworkErrorInForeground) {
        basicUpdater.forceSetIsInNetworkError(wasNetworkErrorInForeground);
    }

    @Override
    public BasicUpdater getParentUpdater() {
        return basicUpdater.getParentUpdater();
    }

    @Override
    public void setParentUpdater(BasicUpdater parentUpdater) {
        basicUpdater.setParentUpdater(parentUpdater);
    }

    @Override
    public UpdaterImplementation<T> updaterImplementation() {
        return basicUpdater.updaterImplementation();
    }

    @Override
    public boolean hasFailedFeeds() {
        return basicUpdater.hasFailedFeeds();
    }

    @Override
    public void start() {
        // The callback is attached before the wrapped updater starts, and only then does the
        // scheduler begin ticking.
        basicUpdater.addCallbacks(childUpdaterCallback);
        basicUpdater.start();
        scheduler.start();
    }

    @Override
    public void pause() {
        basicUpdater.pause();
        scheduler.stop();
    }

    @Override
    public void resume() {
        // Unlike moveToResumed, this refreshes at once whatever the schedule, and does not set
        // waitingForNextUpdateAfterResume.
        basicUpdater.resume();
        basicUpdater.refresh();
        scheduler.start();

    }

    @Override
    public void stop() {
        basicUpdater.stop();
        scheduler.stop();
    }

    @Override
    public void refresh() {
        basicUpdater.refresh();
    }

    @Override
    public boolean moveToStarted() {
        boolean ret = basicUpdater.moveToStarted();
        // The callback and scheduler are touched only if the wrapped transition succeeded; on
        // false the scheduler is left as it was.
        if(ret){
            basicUpdater.addCallbacks(childUpdaterCallback);
            scheduler.start();
        }
        return ret;
    }

    @Override
    public boolean moveToPaused() {
        boolean ret = basicUpdater.moveToPaused();
        if(ret){
            scheduler.stop();
        }
        return ret;
    }

    @Override
    public boolean moveToResumed() {
        boolean ret = basicUpdater.moveToResumed();
        if(ret){
            // Example: if a scheduled run is overdue, the flag is set and a refresh starts, so
            // isUpToDate stays false until that load's onLoadFinished clears the flag; otherwise
            // only the scheduler is started.
            if(scheduler.needRunNow()){
                waitingForNextUpdateAfterResume = true;
                basicUpdater.refresh();
            }
            scheduler.start();
        }
        return ret;
    }

    @Override
    public boolean moveToStopped() {
        boolean ret = basicUpdater.moveToStopped();
        if(ret){
            scheduler.stop();
        }
        return ret;
    }

    @Override
    public boolean isStarted() {
        return basicUpdater.isStarted();
    }

    @Override
    public boolean isPaused() {
        return basicUpdater.isPaused();
    }

    @Override
    public boolean isStopped() {
        return basicUpdater.isStopped();
    }

    @Override
    public boolean isInNetworkError() {
        return basicUpdater.isInNetworkError();
    }

    @Override
    public boolean wasNetworkErrorInForeground() {
        return basicUpdater.wasNetworkErrorInForeground();
    }

    @Override
    public boolean isNew() {
        return basicUpdater.isNew();
    }

    @Override
    public void addCallbacks(Callbacks<T> callbacks) {
        basicUpdater.addCallbacks(callbacks);
    }

    @Override
    public void removeCallbacks(Callbacks<T> callbacks) {
        basicUpdater.removeCallbacks(callbacks);
    }

    @Override
    public void setListener(Callbacks<T> callbacks) {
        // Always throws; listeners go through addCallbacks.
        throw new RuntimeException("UnImplemented!");
    }

    @Override
    public boolean isUpToDate() {
        // All three must hold: no awaited resume refresh, no overdue scheduled run, and the
        // wrapped updater up to date.
        return !waitingForNextUpdateAfterResume && !scheduler.needRunNow() && basicUpdater.isUpToDate();
    }
}
