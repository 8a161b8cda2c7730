package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

/**
 * The work of an updater, called by {@link BasicUpdater} on its state changes.
 */
public interface UpdaterImplementation<T> {

    void beforeStopImpl();

    void beforeStartImpl();

    void startImpl();

    void pauseImpl();

    void resumeImpl();

    void resumeInNetworkError();

    void stopImpl();

    /**
     * @return loaded data, null while nothing is loaded
     */
    T getData();

    /**
     * Called with the response of a feed that loaded; onFeedFail gets one that failed.
     */
    void onFeedReady(Response response);

    void onFeedFail(Response response);

    void refreshImpl();

    void logImpl(String msg);
}
