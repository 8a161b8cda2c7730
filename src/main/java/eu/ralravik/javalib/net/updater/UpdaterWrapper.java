/*
 * Adapts an Updatable to the Updater interface, keeping its own lifecycle State and network error
 * flags. Lifecycle calls map to the Updatable's start, pause and stop, each only from a matching
 * state, and resuming calls start again. A relay callback installed on the Updatable records the
 * network error status before passing each event to the one wrapped callback.
 */
package eu.ralravik.javalib.net.updater;

public class UpdaterWrapper<T> implements Updater<T> {
    private final Updatable<T> updatable;
    private State state = State.NEW;
    private boolean isInNetworkError = false;
    private boolean networkErrorWasInForeground;

    /**
     * Only one wrapped callback is held; a second addCallbacks replaces the first.
     */
    private Callbacks<T> wrappedCallbacks;
    /**
     * A finished load clears the network error flag, an error sets it and records whether it was
     * in the foreground, and each event then goes to wrappedCallbacks if one is set.
     */
    private Callbacks<T> callbacks = new Callbacks<T>() {
        @Override
        public void onLoadFinished(T data) {
            isInNetworkError = false;
            if(wrappedCallbacks != null){
                wrappedCallbacks.onLoadFinished(data);
            }
        }

        @Override
        public void onRestart() {
            if(wrappedCallbacks != null){
                wrappedCallbacks.onRestart();
            }
        }

        @Override
        public void onNetworkError(boolean wasNetworkErrorInForeground) {
            isInNetworkError = true;
            networkErrorWasInForeground = wasNetworkErrorInForeground;
            if(wrappedCallbacks != null){
                wrappedCallbacks.onNetworkError(wasNetworkErrorInForeground);
            }
        }

        @Override
        public void onRefresh() {
            if(wrappedCallbacks != null){
                wrappedCallbacks.onRefresh();
            }
        }
    };

    public UpdaterWrapper(Updatable<T> updatable) {
        this.updatable = updatable;
    }

    @Override
    public void start() {
        moveToStarted();
    }

    @Override
    public void pause() {
        moveToPaused();

    }

    @Override
    public void resume() {
        moveToResumed();
    }

    @Override
    public void stop() {
        moveToStopped();
    }

    @Override
    public void refresh() {
        // refresh has a different meaning for Updaters than for Updatables
        moveToStarted();
    }

    @Override
    public boolean moveToStarted() {
        // Each transition acts only from its source state and returns false otherwise;
        // State.validate is not consulted.
        if(isNew()){
            updatable.start();
            state = State.STARTED;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToPaused() {
        if(isStarted()){
            updatable.pause();
            state = State.PAUSED;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToResumed() {
        // resuming starts the paused updatable again
        if(isPaused()){
            updatable.start();
            // State goes back to STARTED, so isStarted is true after a resume and RESUMED is never
            // stored.
            state = State.STARTED;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToStopped() {
        // Allowed from any state other than STOPPED, including NEW.
        if(!isStopped()){
            updatable.stop();
            state = State.STOPPED;
            return true;
        }
        return false;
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
    public boolean isInNetworkError() {
        return isInNetworkError;
    }

    @Override
    public boolean wasNetworkErrorInForeground() {
        return networkErrorWasInForeground;
    }

    @Override
    public boolean isNew() {
        return state == State.NEW;
    }

    @Override
    public void addCallbacks(Callbacks<T> callbacks) {
        wrappedCallbacks = callbacks;
        updatable.setOnChangeListener(this.callbacks);
    }

    @Override
    public void removeCallbacks(Callbacks<T> callbacks) {
        // Clears whatever callback is held, regardless of the argument passed.
        wrappedCallbacks = null;
        updatable.setOnChangeListener(null);
    }

    @Override
    public void setListener(Callbacks<T> callbacks) {
        // Hands the callbacks straight to the Updatable without the relay, so events through them
        // do not touch the network error flags.
        updatable.setOnChangeListener(callbacks);
    }

    @Override
    public boolean isUpToDate() {
        // only up to date while started and the updatable reports so
        return state == State.STARTED && updatable.isUpToDate();
    }
}
