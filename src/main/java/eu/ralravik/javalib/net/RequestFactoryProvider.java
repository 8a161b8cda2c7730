package eu.ralravik.javalib.net;

import eu.ralravik.javalib.net.client.RequestFactory;

/**
 * Gives out request factories, with and without a response cache.
 */
public interface RequestFactoryProvider {

    /**
     * @return request factory without cache implementation
     */
    RequestFactory get();

    /**
     * @return request factory with cache implementation
     */
    RequestFactory getWithCache();

}
