package eu.ralravik.javalib.net.updater;

/**
 * Listener of an updater.
 */
public interface Callbacks<T> {

    void onLoadFinished(T data);

    void onRestart();

    /**
     * OnStartInNetworkError passes the updater's wasNetworkErrorInForeground here.
     */
    void onNetworkError(boolean inForeground);

    void onRefresh();
}
