package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;

/**
 * Told when a request of a feed fails or succeeds.
 */
public interface NetworkErrorCallbacks {

    /**
     * inForeground tells whether the failure came while in the foreground.
     */
    void notifyNetworkError(Request request, boolean inForeground);

    void notifyNetworkOk(Request request);
}
