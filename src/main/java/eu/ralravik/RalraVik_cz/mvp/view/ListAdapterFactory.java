package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;

/**
 * Makes the list adapter for new data, or refreshes the given one.
 *
 * @param <A> type of the adapter
 * @param <D> type of the data
 */
public interface ListAdapterFactory<A, D> {

    /**
     * @param adapter the adapter in use, or null when the list has none yet
     */
    A makeAdapter(A adapter, Context context, D data);
}
