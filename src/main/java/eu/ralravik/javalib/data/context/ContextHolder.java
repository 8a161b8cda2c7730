package eu.ralravik.javalib.data.context;

/**
 * Receives the data and state changes of the context it is registered with.
 */
public interface ContextHolder<E> {
    void onLoadFinished(E data);

    void onRefresh();

    void onRestart();

    /**
     * wasInForeground tells whether the error came while the app was shown.
     */
    void onNetworkError(boolean wasInForeground);

    void onContextDestroyed();
}
