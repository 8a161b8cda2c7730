/*
 * Handles the start event for the updater of event detail feed lists. A network error sends the
 * call to the injected handler. Otherwise a new updater gets its callbacks and is started, and one
 * that cannot be started is resumed and then given the callbacks.
 */
package eu.ralravik.javalib.net.updater.event.detail.node.start;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.node.UpdaterNode.OnStartUpdater;

public class StartOnStartUpdater implements OnStartUpdater<EventDetailFeedList> {

    private final Updater<EventDetailFeedList> updater;
    private final OnStartUpdater<EventDetailFeedList> networkErrorOnStart;

    public StartOnStartUpdater(Updater<EventDetailFeedList> updater, OnStartUpdater<EventDetailFeedList> networkErrorOnStart) {
        this.updater = updater;
        this.networkErrorOnStart = networkErrorOnStart;
    }

    @Override
    public void onStartUpdater(Callbacks<EventDetailFeedList> callbacks, UpdaterState data) {
        // refresh data, start if needed
        if(updater.isInNetworkError()) {
            networkErrorOnStart.onStartUpdater(callbacks, data);
        } else {
            if (updater.isNew()) {
                updater.addCallbacks(callbacks);
            }
            // When moveToStarted reports false, the updater is resumed, and the callbacks are
            // added only after moveToResumed has been called.
            if (!updater.moveToStarted()) {
                updater.moveToResumed();
                updater.addCallbacks(callbacks);
            }
        }
    }
}
