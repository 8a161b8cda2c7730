/*
 * Handles the start event for one updater. If the updater reports a network error, the call goes
 * to the injected network-error handler. Otherwise the updater is started, or resumed if it cannot
 * be started, and the given callbacks are registered.
 */
package eu.ralravik.javalib.net.updater.event.detail.node.init;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode.OnStartUpdater;

public class InitOnStartUpdater<T> implements OnStartUpdater<T> {

    private final Updater<T> updater;
    private final OnStartUpdater<T> networkErrorOnStart;

    public InitOnStartUpdater(Updater<T> updater, OnStartUpdater<T> networkErrorOnStart) {
        this.updater = updater;
        this.networkErrorOnStart = networkErrorOnStart;
    }

    @Override
    public void onStartUpdater(Callbacks<T> callbacks, UpdaterState data) {
        // start updater or move to resumed and add callbacks
        if (updater.isInNetworkError()) {
            networkErrorOnStart.onStartUpdater(callbacks, data);
        } else {
            if (updater.isNew()) {
                updater.addCallbacks(callbacks);
            }
            // A false result from moveToStarted leads to moveToResumed, and the callbacks are
            // added only after that call. For a new updater they were already added before the
            // start attempt.
            if (!updater.moveToStarted()) {
                updater.moveToResumed();
                updater.addCallbacks(callbacks);
            }
        }
    }
}
