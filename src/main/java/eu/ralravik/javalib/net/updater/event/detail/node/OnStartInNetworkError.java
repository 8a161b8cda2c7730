package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;

/**
 * Start of a node whose updater is in network error: the node keeps listening to the updater, so
 * it hears when the failed feed loads again, and the error is reported again.
 */
public class OnStartInNetworkError<T> implements UpdaterNode.OnStartUpdater<T> {

    private final Updater<T> updater;

    public OnStartInNetworkError(Updater<T> updater) {
        this.updater = updater;
    }

    @Override
    public void onStartUpdater(Callbacks<T> callbacks, UpdaterState updaterState) {
        // Callbacks are added first, so whatever the resume triggers reaches them.
        updater.addCallbacks(callbacks);
        // A paused updater reports the error itself when resumed.
        if (!updater.moveToResumed()) {
            // moveToResumed made no move here, so the error is reported again with the flag the
            // updater kept.
            callbacks.onNetworkError(updater.wasNetworkErrorInForeground());
        }
    }
}
