package eu.ralravik.RalraVik_cz.net.updater.request;

import eu.ralravik.javalib.net.Request;

/**
 * Makes the request that an updater sends on each start or refresh.
 */
public interface RequestFactory {

    /**
     * Called on every start or refresh. An implementation may return a new request each time.
     */
    Request makeRequest();
}
