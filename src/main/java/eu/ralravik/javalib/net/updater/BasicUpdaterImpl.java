package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Lifecycle state machine (NEW, STARTED, PAUSED, STOPPED) for one updater, which pushes its state
 * down to child updaters and shares network error pauses with its parent and children. Every
 * mutating call must come from the thread that created the instance.
 */
public final class BasicUpdaterImpl<T> implements BasicUpdater<T> {

    /**
     * Volatile so other threads can read the state, although changes happen only on the creating
     * thread.
     */
    private volatile State state;

    /**
     * Keep idents of feeds whose requests terminated in error.
     */
    private final Set<String> failedFeeds = new HashSet<String>();

    private final Set<BasicUpdater> childUpdaters = new HashSet<BasicUpdater>();

    private final UpdaterImplementation<T> updaterImplementation;

    private Callbacks<T> listener;

    /**
     * Copy-on-write so a callback can add or remove callbacks while the callbacks are being
     * iterated.
     */
    private final CopyOnWriteArraySet<Callbacks<T>> callbacks;

    private BasicUpdater parentUpdater;

    private final Thread startedThread; // keep thread which created this instance to check if call thread is same

    private boolean isInNetworkError;

    private boolean networkErrorInForeground;

    public static final String CHECK_THREAD_EXCEPTION_MSG = "Only thread that created updater can access it!";

    /**
     * Create updater
     *
     * @param updaterImplementation
     */
    public BasicUpdaterImpl(final UpdaterImplementation<T> updaterImplementation) {
        this.updaterImplementation = updaterImplementation;
        callbacks = new CopyOnWriteArraySet<Callbacks<T>>();
        state = State.NEW;
        // Captured for checkThread; constructing on a worker thread binds the updater to that
        // thread.
        startedThread = Thread.currentThread();
    }

    /**
     * Call when updater should be started.
     */
    @Override
    public void start() {
        // The state becomes STARTED before startImpl runs, so the implementation already sees
        // isStarted as true.
        preStart();
        updaterImplementation.startImpl();
        applyStateToChildren();
    }

    /**
     * Call when updater should be stopped temporarily. Child updaters are paused as well.
     */
    @Override
    public void pause() {
        checkThread(); // TODO maybe not needed
        // check state
        State.validate(state, State.PAUSED);
        state = State.PAUSED;

        updaterImplementation.pauseImpl();

        applyStateToChildren();
    }

    @Override
    public void resume() {
        checkThread(); // updater can be called only from one thread
        State.validate(state, State.RESUMED);
        // The state is set to STARTED, not RESUMED; RESUMED is only the target checked by
        // validate.
        state = State.STARTED;

        // While a feed has failed, the implementation stays paused and listeners get the error
        // again instead of data.
        if (isInNetworkError()) {
            updaterImplementation.resumeInNetworkError();
            runOnNetworkErrorCallbacks(networkErrorInForeground);
        } else {
            updaterImplementation.resumeImpl();
        }

        applyStateToChildren();
    }

    @Override
    public void refresh() {
        checkThread(); // updater can be called only from one thread

        // Refresh outside STARTED is logged and ignored, not thrown.
        if (state != State.STARTED) {
            log("Refresh can run only from STARTED state! CurrentState: " + state);
            return;
        }

        updaterImplementation.refreshImpl();
        refreshChildren();
    }

    /**
     * Move updater to the 'started' state if it is new.
     *
     * @return true if updater was started by this call, false otherwise
     */
    @Override
    public boolean moveToStarted() {
        checkThread(); // updater can be called only from one thread

        if (isNew()) {
            start();
            return true;
        }
        return false;
    }

    /**
     * Pauses updater if it is in started state, does nothing otherwise.
     *
     * @return true if updater was paused by this call, false otherwise
     */
    @Override
    public boolean moveToPaused() {
        checkThread(); // updater can be called only from one thread

        if (isStarted()) {
            pause();
            return true;
        }
        return false;
    }

    /**
     * Move state to resumed if is in paused state.
     *
     * @return true if updater was resumed by this call, false otherwise
     */
    @Override
    public boolean moveToResumed() {
        checkThread(); // updater can be called only from one thread

        if (isPaused()) {
            resume();
            return true;
        }
        return false;
    }

    /**
     * Stops updater if it is not stopped yet.
     *
     * @return true if updater was stopped by this call, false otherwise
     */
    @Override
    public boolean moveToStopped() {
        checkThread(); // updater can be called only from one thread
        if (!isStopped()) {
            stop();
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        checkThread(); // updater can be called only from one thread
        State.validate(state, State.STOPPED);
        state = State.STOPPED;

        // inform implementation to do some stop work which needs info about current state.
        updaterImplementation.beforeStopImpl();

        listener = null; // TODO is it correct place?
        // After stop, no callback from this updater fires again.
        callbacks.clear();

        updaterImplementation.stopImpl();

        applyStateToChildren();
    }

    /**
     * Overrides failedFeeds: while true, isInNetworkError reports an error whatever the feed
     * results.
     */
    @Override
    public void forceSetIsInNetworkError(final boolean isInNetworkError) {
        this.isInNetworkError = isInNetworkError;
    }

    @Override
    public void notifyNetworkError(final Request request, final boolean inForeground) {
        // Recorded before the checks so resume can replay the error with the latest foreground
        // flag.
        this.networkErrorInForeground = inForeground;

        String feedIdent = getFeedInternalIdent(request);
        // A repeated failure of a feed that already failed only notifies listeners again; pausing
        // happens once per failure streak.
        if (failedFeeds.contains(feedIdent)) {
            // all workers/updaters are already paused, go on only with callbacks.
            runOnNetworkErrorCallbacks(inForeground);
            if (parentUpdater != null) {
                parentUpdater.runOnNetworkErrorCallbacks(inForeground);
            }
        } else {
            // state related stuff is done only on the first failure of the feed.
            failedFeeds.add(feedIdent);

            // pause updater implementation if is in started state (stop will do this anyway)
            if (isStarted()) {
                // Only the implementation is paused; the state stays STARTED so recovery can
                // resume it without a lifecycle transition.
                updaterImplementation.pauseImpl();
            }

            // pause children implementation
            for (BasicUpdater child : childUpdaters) {
                // pause child if it has no failed feeds (otherwise it is already paused probably)
                if (!child.hasFailedFeeds() && child.isStarted()) {
                    child.updaterImplementation().pauseImpl();
                }
            }

            // The parent is left alone if it already has its own failed feeds, since it is already
            // paused.
            if (parentUpdater != null && parentUpdater.isStarted() && !parentUpdater.hasFailedFeeds()) {
                parentUpdater.updaterImplementation().pauseImpl();
            }

            // finally run callbacks, children and parent are already in proper state.
            runOnNetworkErrorCallbacks(inForeground);
            if (parentUpdater != null) {
                parentUpdater.runOnNetworkErrorCallbacks(inForeground);
            }
        }
    }

    @Override
    public void notifyNetworkOk(final Request request) {
        String feedIdent = getFeedInternalIdent(request);
        // Resumes only when the last failed feed recovers; one good feed among several failed ones
        // keeps everything paused. A success for a feed that never failed does nothing.
        if (failedFeeds.remove(feedIdent) && failedFeeds.isEmpty()) {
            // resume updater implementation only if is in started state
            if (isStarted()) {
                updaterImplementation.resumeImpl();
            }

            // resume children implementation as well if child is not in failed state (is still in paused probably)
            for (BasicUpdater child : childUpdaters) {
                if (!child.hasFailedFeeds() && child.isStarted()) {
                    child.updaterImplementation().resumeImpl();
                }
            }
            if (parentUpdater != null && parentUpdater.isStarted() && !parentUpdater.hasFailedFeeds()) {
                parentUpdater.updaterImplementation().resumeImpl();
            }
        }
    }

    @Override
    public BasicUpdater getParentUpdater() {
        return parentUpdater;
    }

    @Override
    public void setParentUpdater(final BasicUpdater parentUpdater) {
        this.parentUpdater = parentUpdater;
    }

    @Override
    public UpdaterImplementation<T> updaterImplementation() {
        return updaterImplementation;
    }


    /**
     * Return true if this updater received network failures and did not receive success after that.
     *
     * @return true if there is failure
     */
    @Override
    public boolean hasFailedFeeds() {
        return !failedFeeds.isEmpty();
    }

    /**
     * Return true if network error was forced, this updater or one of its parents has a failed feed
     * which was not fixed yet, or one of its children is in network error.
     *
     * @return true if current updater or its child or parent are in network error state
     */
    @Override
    public boolean isInNetworkError() {
        // Walks up through all ancestors but only one level of children recursion per child, and
        // children also check their own parents, so the whole tree can be visited.
        if (isInNetworkError || !failedFeeds.isEmpty() || isParentInNetworkError(parentUpdater)) {
            return true;
        }
        for (BasicUpdater child : childUpdaters) {
            if (child.isInNetworkError()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Network error could be run in foreground or background request. This method
     * returns info if was in foreground or background.
     *
     * @return true if occurred in foreground, false otherwise
     */
    @Override
    public boolean wasNetworkErrorInForeground() {
        return networkErrorInForeground;
    }

    private boolean isParentInNetworkError(final BasicUpdater parent) {
        if (parent == null) {
            return false;
        }
        return parent.hasFailedFeeds() || isParentInNetworkError(parent.getParentUpdater());
    }

    @Override
    public boolean isStarted() {
        return state == State.STARTED;
    }

    @Override
    public boolean isPaused() {
        return state == State.PAUSED;
    }

    @Override
    public boolean isStopped() {
        return state == State.STOPPED;
    }

    @Override
    public boolean isUpToDate() {
        // Data counts as up to date only while STARTED and loaded, and only if every child is up
        // to date too.
        if (state != State.STARTED || updaterImplementation.getData() == null) {
            return false;
        }

        for (BasicUpdater child : childUpdaters) {
            if (!child.isUpToDate()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isNew() {
        return state == State.NEW;
    }

    @Override
    public void addCallbacks(final Callbacks<T> callbacks) {
        checkThread(); // TODO maybe not needed

        this.callbacks.add(callbacks);
        T data = updaterImplementation.getData();
        // A late subscriber immediately gets the data already loaded, so it need not wait for the
        // next download.
        if (state == State.STARTED && data != null) {
            callbacks.onLoadFinished(data);
        }
    }

    /**
     * Replaces the previous listener's callbacks; other callbacks added with addCallbacks stay
     * registered. Unlike the other methods, this one does not check the thread.
     */
    @Override
    public void setListener(final Callbacks<T> listener) {
        // Do remove callbacks of previously set listener.
        if (this.listener != null) {
            removeCallbacks(this.listener);
        }
        this.listener = listener;
        if (listener != null) {
            callbacks.add(listener);
        }
    }

    @Override
    public void removeCallbacks(final Callbacks<T> callbacks) {
        checkThread(); // TODO maybe not needed
        this.callbacks.remove(callbacks);
    }

    @Override
    public boolean runOnFinishedCallbacks(final T data) {
        checkThread();

        // Results are suppressed during a network error so listeners do not get data and an error
        // at the same time.
        if (state != State.STARTED || isInNetworkError()) {
            log("OnFinishedCallbacks can run only from STARTED state! CurrentState: " + state);
            return false;
        }
        for (Callbacks<T> callback : callbacks) {
            callback.onLoadFinished(data);
        }
        return true;
    }

    @Override
    public boolean runOnRestartCallbacks() {
        checkThread();

        if (state != State.STARTED || isInNetworkError()) {
            log("OnRestartCallbacks can run only from STARTED state! CurrentState: " + state);
            return false;
        }
        for (Callbacks<T> callback : callbacks) {
            callback.onRestart();
        }
        return true;
    }

    @Override
    public boolean runOnNetworkErrorCallbacks(final boolean inForeground) {
        checkThread();

        // Error callbacks fire only while some error is active in the tree and the updater is not
        // stopped.
        if (!isInNetworkError() || isStopped()) {
            log("OnNetworkErrorCallbacks can run only from NETWORK_ERROR state! CurrentState: " + state);
            return false;
        }
        for (Callbacks<T> callback : callbacks) {
            callback.onNetworkError(inForeground);
        }
        return true;
    }

    @Override
    public boolean runOnRefreshCallbacks() {
        checkThread();
        if (state != State.STARTED || isInNetworkError()) {
            log("OnRefreshCallbacks can run only from STARTED state! CurrentState: " + state);
            return false;
        }
        for (Callbacks<T> callback : callbacks) {
            callback.onRefresh();
        }
        return true;
    }

    @Override
    public void addChild(final BasicUpdater updater) {
        // An updater may have at most one parent; adding it again to the same parent is allowed
        // and does nothing.
        if (updater.getParentUpdater() != null && updater.getParentUpdater() != this) {
            throw new IllegalStateException("Updater '" + updater + "' already has parent '" + updater.getParentUpdater()
                    + "'!");
        }
        if (childUpdaters.add(updater)) {
            updater.setParentUpdater(this);
        }
    }

    @Override
    public void removeChild(final BasicUpdater updater) {
        updater.setParentUpdater(null);
        childUpdaters.remove(updater);
    }


    @Override
    public void applyStateToChild(final Updater updater) {
        if (isStarted()) {
            applyStateStartedToChild(updater);
        } else if (isPaused()) {
            // A child that is not STARTED ignores moveToPaused; a NEW child stays NEW.
            updater.moveToPaused();
        } else if (isStopped()) {
            updater.moveToStopped();
        }
    }

    /**
     * Apply current state to all children
     */
    private void applyStateToChildren() {
        for (Updater child : childUpdaters) {
            applyStateToChild(child);
        }
    }

    private void applyStateStartedToChild(final Updater updater) {
        // A NEW child is started; a paused child is resumed instead.
        if (!updater.moveToStarted()) {
            updater.moveToResumed();
        }
    }

    /**
     * Calls refresh on every started child updater
     */
    private void refreshChildren() {
        for (Updater child : childUpdaters) {
            if (child.isStarted()) {
                child.refresh();
            }
        }
    }

    private String getFeedInternalIdent(final Request request) {
        return request.ident() + "|" + request.url();
    }

    private void log(String msg) {
        updaterImplementation.logImpl(msg);
    }

    private void preStart() {
        checkThread();
        State.validate(state, State.STARTED); // check possible state changes
        state = State.STARTED;

        updaterImplementation.beforeStartImpl();
    }

    private void checkThread() {
        if (startedThread != Thread.currentThread()) {
            throw new IllegalStateException(CHECK_THREAD_EXCEPTION_MSG);
        }
    }
}
