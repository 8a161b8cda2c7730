/*
 * Wraps one updater as a node in a chain of lifecycles. It reacts to the parent's actions and
 * passes actions on to its own lifecycle, which child nodes listen to. ON_PAUSE and ON_STOP move
 * the updater and are passed on only when the move reports true. ON_START runs the start action
 * with the callbacks, and when the updater reports loaded data, the node runs its load-finished
 * action and then starts its children. The state from the most recent action is kept so the
 * callbacks can use it.
 */
package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.lifecycle.Lifecycle;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

public class UpdaterNode<T> implements LifecycleListener, LifecycleNode {

    private final Updater<T> updater;
    private final OnLoadFinished<T> onLoadFinished;
    private final OnStartUpdater<T> onStartUpdater;

    public interface OnStartUpdater<T> {
        void onStartUpdater(Callbacks<T> callback, UpdaterState updaterState);
    }

    public interface OnLoadFinished<T> {
        void onLoadFinished(T item, UpdaterState updaterState);
    }

    /**
     * Set on every action received, before the switch. The callbacks read it later, so they always
     * act on the state from the most recent action.
     */
    private UpdaterState currentState;

    private final Callbacks<T> callbacks = new Callbacks<T>() {
        @Override
        public void onLoadFinished(T data) {
            // The load-finished action runs before children are started, so any state it writes is
            // visible to them.
            onLoadFinished.onLoadFinished(data, currentState);
            lifecycle.runStateChanged(LifecycleAction.ON_START, currentState);
        }

        @Override
        public void onRestart() {
        }

        @Override
        public void onNetworkError(boolean wasInForeground) {
            // The foreground flag is stored on the shared state before ON_NETWORK_ERROR reaches
            // child listeners, so they can read it.
            currentState.setErrorWasInForeground(wasInForeground);
            lifecycle.runStateChanged(LifecycleAction.ON_NETWORK_ERROR, currentState);
        }

        @Override
        public void onRefresh() {

        }

    };
    /**
     * Child nodes listen here. Nothing reaches it until this node passes on an action.
     */
    private final LifecycleImpl lifecycle = new LifecycleImpl();

    public UpdaterNode(Updater<T> updater, OnLoadFinished<T> onLoadFinished, OnStartUpdater<T> onStartUpdater) {
        this.updater = updater;
        this.onLoadFinished = onLoadFinished;
        this.onStartUpdater = onStartUpdater;
    }

    @Override
    public void bindToLifecycle(Lifecycle lifecycle, ActionFilter filter) {
        lifecycle.addListener(this, filter);
    }

    @Override
    public void onStateChanged(LifecycleAction action, UpdaterState updaterState) {
        currentState = updaterState;
        switch (action) {
            case ON_PAUSE:
                // Signs are marked stale even when the updater refuses the move.
                updaterState.setSignsUpToDate(false);
                if (updater.moveToPaused()) {
                    lifecycle.runStateChanged(LifecycleAction.ON_PAUSE, updaterState);
                }
                break;
            case ON_STOP:
                updaterState.setSignsUpToDate(false);
                if (updater.moveToStopped()) {
                    lifecycle.runStateChanged(LifecycleAction.ON_STOP, updaterState);
                }
                break;
            // Children are not started here; they get ON_START only after the updater reports a
            // finished load. Actions not in this switch, such as ON_NETWORK_ERROR, do nothing in
            // this node.
            case ON_START:
                onStartUpdater.onStartUpdater(callbacks, updaterState);
                break;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
