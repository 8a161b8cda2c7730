package eu.ralravik.javalib.net;

import javax.net.ssl.X509TrustManager;

/**
 * Creates an X509 trust manager; null means it could not be made.
 */
public interface TrustManagerFactory {

    /**
     * @return TrustManager or null if can't create it
     */
    X509TrustManager makeTrustManager();

}
