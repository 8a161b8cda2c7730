/*
 * Fans updater events out to every holder in the shared collection. It also remembers the latest
 * outcome, either the last loaded data or a network error with its foreground flag.
 * applyLastStateToHolder uses that memory to bring a holder that joins later up to date.
 */
package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.HolderCollection;

public class UpdaterCallbacksImpl<H extends ContextHolder<E>, E> implements UpdaterCallbacks<H, E> {

    private E lastData;

    private boolean isInNetworkError;

    private boolean networkErrorWasInForeground;

    private final HolderCollection<H> holderCollection;

    public UpdaterCallbacksImpl(HolderCollection<H> holderCollection) {
        this.holderCollection = holderCollection;
    }

    @Override
    public E getLastData() {
        return lastData;
    }

    @Override
    public void applyLastStateToHolder(H holder) {
        // A recorded error takes priority over stored data, and nothing is applied before the
        // first load or error.
        if (isInNetworkError) {
            holder.onNetworkError(networkErrorWasInForeground);
        } else if (lastData != null) {
            holder.onLoadFinished(lastData);
        }
    }

    @Override
    public void onLoadFinished(E data) {
        this.lastData = data;
        // A successful load ends any error state, so later replays deliver this data instead of
        // the error.
        this.isInNetworkError = false;
        for (H holder : holderCollection.getAll()) {
            holder.onLoadFinished(data);
        }
    }

    @Override
    public void onRestart() {
        for (H holder : holderCollection.getAll()) {
            holder.onRestart();
        }
    }

    @Override
    public void onNetworkError(boolean foreground) {
        this.isInNetworkError = true;
        this.networkErrorWasInForeground = foreground;
        for (H holder : holderCollection.getAll()) {

            holder.onNetworkError(networkErrorWasInForeground);
        }
    }

    @Override
    public void onRefresh() {
        for (H holder : holderCollection.getAll()) {
            holder.onRefresh();
        }
    }

}
