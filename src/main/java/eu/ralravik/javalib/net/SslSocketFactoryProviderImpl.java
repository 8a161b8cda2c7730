/*
 * Creates a TLS SSLSocketFactory backed by a single supplied trust manager. When the platform
 * can't provide or initialise the context, it logs a warning and returns null.
 */
package eu.ralravik.javalib.net;

import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.log.Logger;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactoryProviderImpl implements SslSocketFactoryProvider {

    private Logger logger;

    public SslSocketFactoryProviderImpl(Logger logger) {
        this.logger = logger;
    }

    @Override
    public SSLSocketFactory makeSslSocketFactory(X509TrustManager trustManager) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            // Null key managers and a null SecureRandom make init fall back to provider defaults,
            // so only trust handling is customised.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (final GeneralSecurityException e) {
            // The exception is captured by the callback and reported only if the logger invokes
            // onEnabled.
            logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.logException("Can't get SslSocketFactory.", e);
                }
            });

        }

        // Callers must handle null, which is returned whenever a GeneralSecurityException was
        // caught.
        return sslSocketFactory;
    }
}
