/*
 * Collects an updater, a start action and a load-finished action for a new UpdaterNode. The
 * load-finished action defaults to a no-op.
 */
package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;

public class UpdaterNodeBuilder<T> {
    private Updater<T> updater;
    private UpdaterNode.OnLoadFinished<T> onLoadFinished = new UpdaterNode.OnLoadFinished<T>() {
        @Override
        public void onLoadFinished(T item, UpdaterState updaterState) {

        }
    };
    /**
     * Has no default. A node built without it throws NullPointerException when it receives
     * ON_START.
     */
    private UpdaterNode.OnStartUpdater<T> onStartUpdater;

    public UpdaterNodeBuilder<T> setUpdater(Updater<T> updater) {
        this.updater = updater;
        return this;
    }

    public UpdaterNodeBuilder<T> setOnLoadFinished(UpdaterNode.OnLoadFinished<T> onLoadFinished) {
        this.onLoadFinished = onLoadFinished;
        return this;
    }

    public UpdaterNodeBuilder<T> setOnStartUpdater(UpdaterNode.OnStartUpdater<T> onStartUpdater) {
        this.onStartUpdater = onStartUpdater;
        return this;
    }

    /**
     * Fields are passed as they stand; nothing is checked or copied.
     */
    public UpdaterNode build() {
        return new UpdaterNode<>(updater, onLoadFinished, onStartUpdater);
    }

}
