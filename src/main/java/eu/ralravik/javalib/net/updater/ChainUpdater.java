/*
 * Loads data in successive bulks of updaters. startNextBulk asks the UpdatersProvider for a bulk,
 * and startUpdaters gives each updater its own callback, keyed in updatersCallbacks, and starts
 * it. When the last pending callback reports onLoadFinished, the next bulk starts. A null or empty
 * bulk ends the chain and hands the DataProvider's data to the listener. Network errors from any
 * updater are forwarded and remembered for the next start, and start throws once stop has run.
 */
package eu.ralravik.javalib.net.updater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ChainUpdater<T> implements Updatable<T> {

    private Callbacks<T> listener;
    private boolean networkErrorWasInForeground;
    private boolean isPaused;
    private boolean isInNetworkError;
    private boolean isStopped;
    /**
     * Pending updaters of the current bulk, keyed by their callback; an empty map means no bulk is
     * in progress.
     */
    private final Map<Callbacks, Updatable> updatersCallbacks = new HashMap<Callbacks, Updatable>();
    private final UpdatersProvider updatersProvider;
    private final DataProvider<T> dataProvider;

    public ChainUpdater(final UpdatersProvider updatersProvider, final DataProvider<T> dataProvider) {
        this.updatersProvider = updatersProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public void start() {
        if(isStopped) {
            throw new IllegalStateException("Can`t start again when updater was stopped");
        }
        // The old flag is kept because pending updaters are restarted only when coming back from a
        // pause.
        boolean wasPaused = isPaused;
        isPaused = false;
        // The error flag is cleared only by a later onLoadFinished from an updater callback.
        if(isInNetworkError) {
            // in NETWORK_ERROR state
            listener.onNetworkError(networkErrorWasInForeground);
        } else if(!updatersCallbacks.isEmpty()){
            // have started and not finished updaters
            if(wasPaused) {
                // Values are copied before clearing because startUpdaters registers each updater
                // again under a fresh callback.
                ArrayList<Updatable> updatables = new ArrayList<Updatable>(updatersCallbacks.values());
                updatersCallbacks.clear();
                startUpdaters(updatables);
            }
        } else {
            // have no started updaters
            T loadedData = dataProvider.getLoadedData();
            // Data that is already loaded skips all requests and goes straight to the listener.
            if(loadedData == null) {
                startNextBulk();
            } else {
                //do not actually load anything
                if(listener != null) {//start before set listener
                    listener.onLoadFinished(loadedData);
                }
            }
        }
    }

    @Override
    public void stop() {
        isStopped = true;
        updatersProvider.stop();
        listener = null;
    }

    @Override
    public void pause() {
        isPaused = true;
        // While paused, startNextBulk starts nothing, so a bulk that finishes now leaves the chain
        // idle until the next start continues it.
        updatersProvider.pause();
    }

    @Override
    public void setOnChangeListener(final Callbacks<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean isUpToDate() {
        return !isInNetworkError && !isStopped && !isPaused && dataProvider.getLoadedData() != null;
    }

    private void startNextBulk() {
        if(!isPaused) {
            Collection<Updatable> updatables = updatersProvider.nextBulk();
            // The listener gets whatever the DataProvider holds, which may be null.
            if(updatables == null || updatables.isEmpty()) {
                // no other updaters to start, return data
                if(listener != null) {//start before set listener
                    listener.onLoadFinished(dataProvider.getLoadedData());
                }
            } else {
                startUpdaters(updatables);
            }
        }
    }


    private void startUpdaters(final Collection<Updatable> updaters) {
        for(Updatable updatable : updaters) {
            // Every callback is registered before any updater starts. An updater that finishes
            // inside start therefore cannot empty the map and launch the next bulk while its
            // siblings are still unstarted.
            Callbacks callbacks = makeCallbacks();
            updatersCallbacks.put(callbacks, updatable);
            updatable.setOnChangeListener(callbacks);
        }
        for(Updatable updatable : updaters) {
            updatable.start();
        }
        //some updaters can be up to date, onChangeListener may be not called
        final HashMap<Callbacks, Updatable> copyOfUpdatersCallbacks = new HashMap<Callbacks, Updatable>(updatersCallbacks);//copy because onLoadFinish can cause modification
        for(Map.Entry<Callbacks, Updatable> entry : copyOfUpdatersCallbacks.entrySet()) {
            if(entry.getValue().isUpToDate()) {
                // The data argument is ignored by these callbacks, which read the DataProvider
                // instead, so null is passed.
                entry.getKey().onLoadFinished(null);
            }
        }
    }

    private Callbacks makeCallbacks() {
        return new Callbacks<Object>() {
            @Override
            public void onLoadFinished(final Object data) {
                isInNetworkError = false;
                // Removal succeeds once per callback, so a repeated call or a stale callback from
                // before a pause cannot start a bulk twice.
                boolean removed = updatersCallbacks.remove(this) != null;
                if (removed && updatersCallbacks.isEmpty()) {
                    startNextBulk();
                } else if(updatersCallbacks.isEmpty() && isUpToDate()) {
                    //bulk when all updaters are up to date when start (maybe only on startup)
                    listener.onLoadFinished(dataProvider.getLoadedData());
                }
            }

            @Override
            public void onRestart() {
                listener.onRestart();
            }

            @Override
            public void onNetworkError(final boolean inForeground) {
                // The foreground flag is kept so that a later start can replay this error.
                isInNetworkError = true;
                networkErrorWasInForeground = inForeground;
                listener.onNetworkError(inForeground);
            }

            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        };
    }
}
