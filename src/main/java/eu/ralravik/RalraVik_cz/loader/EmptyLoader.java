/*
 * Wraps a value given at construction in the loader response flow: the EmptyContextHolder receives
 * responseData, and each of its callbacks becomes a DataResponseHolder, RestartResponseHolder or
 * NetworkErrorResponseHolder passed to deliverResult, or a call to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.empty.EmptyContextHolder;

public class EmptyLoader<E> extends AbstractLoader<AbstractLoader.ResponseHolder<E>> {
    /**
     * Handed to the holder once, when createContextHOlder builds it.
     */
    private final E responseData;

    public EmptyLoader(Context context, E responseData) {
        super(context);
        this.responseData = responseData;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        return new EmptyContextHolder<E>(responseData) {

            @Override
            public void onLoadFinished(E data) {
                deliverResult(new DataResponseHolder<>(data));
            }

            // Delivers nothing, so no RefreshResponseHolder ever comes from this loader.
            @Override
            public void onRefresh() {
                // not used
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<>());
            }

            @Override
            public void onNetworkError(boolean wasInForeground) {
                deliverResult(new NetworkErrorResponseHolder<E>(wasInForeground));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

        };
    }
}
