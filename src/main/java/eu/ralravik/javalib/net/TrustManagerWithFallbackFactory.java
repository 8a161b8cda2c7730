/*
 * Builds a TrustManagerWithFallback from two factories: the first supplies the main manager and
 * the second the fallback.
 */
package eu.ralravik.javalib.net;

import eu.ralravik.javalib.log.Logger;

import javax.net.ssl.X509TrustManager;

public class TrustManagerWithFallbackFactory implements TrustManagerFactory {

    private TrustManagerFactory firstTrustManagerFactory;
    private TrustManagerFactory secondTrustManagerFactory;
    private Logger logger;

    public TrustManagerWithFallbackFactory(TrustManagerFactory firstTrustManagerFactory,
                                           TrustManagerFactory secondTrustManagerFactory,
                                           Logger logger) {
        this.firstTrustManagerFactory = firstTrustManagerFactory;
        this.secondTrustManagerFactory = secondTrustManagerFactory;
        this.logger = logger;
    }

    @Override
    public X509TrustManager makeTrustManager() {
        // Both factories are called, in this order, even when the first one succeeds, so the
        // wrapper always has a fallback available for later rejections.
        X509TrustManager mainTrustManger = firstTrustManagerFactory.makeTrustManager();
        X509TrustManager fallbackTrustManager = secondTrustManagerFactory.makeTrustManager();
        // Returns null only when both factories return null. If just one is null, a wrapper is
        // still built, and it skips that manager during checks.
        return mainTrustManger == null && fallbackTrustManager == null
                ? null
                : new TrustManagerWithFallback(mainTrustManger, fallbackTrustManager, logger);
    }
}
