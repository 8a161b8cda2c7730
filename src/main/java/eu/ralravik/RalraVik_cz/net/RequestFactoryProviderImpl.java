package eu.ralravik.RalraVik_cz.net;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.client.RequestFactoryImpl;
import eu.ralravik.javalib.net.RequestFactoryProvider;
import eu.ralravik.javalib.net.SslSocketFactoryProviderImpl;
import eu.ralravik.javalib.net.TrustManagerFactory;
import eu.ralravik.javalib.net.TrustManagerWithCustomCertificatesFactory;
import eu.ralravik.javalib.net.TrustManagerWithFallbackFactory;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;

/**
 * Request factories on OkHttp with the configured timeouts (REQUEST_TIMEOUT_CONNECTION/_SOCKET, in
 * milliseconds) and a trust manager that trusts the configured server certificates
 * (SERVER_SSL_CERTIFICATES) and falls back to the system's.
 */
public final class RequestFactoryProviderImpl implements RequestFactoryProvider {

    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes (50 MiB) for the disk cache. The L keeps the product a
     * long.
     */
    private static final long HTTP_CACHE_SIZE = 50L * 1024 * 1024;
    /**
     * Created during class initialisation, before SYSTEM_TRUST_MANAGER_FACTORY below is assigned.
     * That is fine only while the constructor does not call make().
     */
    private static final RequestFactoryProviderImpl INSTANCE = new RequestFactoryProviderImpl();

    private RequestFactoryImpl requestFactory;
    private String requestFactoryCertificates;

    public static RequestFactoryProviderImpl getInstance() {
        return INSTANCE;
    }

    private RequestFactoryProviderImpl() {
    }

    /**
     * One shared factory, made again only when the configured certificates change.
     */
    @Override
    public synchronized RequestFactoryImpl get() {
        String certificates = Config.get(Keys.SERVER_SSL_CERTIFICATES);
        // Compared by string value, so any change to the configured certificates builds a new
        // factory. A caller keeps the older factory it already got.
        if (requestFactory == null || !certificates.equals(requestFactoryCertificates)) {
            // The shared factory has no disk cache. Only getWithCache() gets one.
            requestFactory = make(certificates, null);
            requestFactoryCertificates = certificates;
        }
        return requestFactory;
    }

    /**
     * A new factory on each call, with a disk cache in the app's cache directory; its user owns the
     * cache and closes it.
     */
    @Override
    public RequestFactoryImpl getWithCache() {
        // Every call opens a new Cache over the same "http" directory in the app's cache dir,
        // limited to HTTP_CACHE_SIZE.
        return make(Config.get(Keys.SERVER_SSL_CERTIFICATES), new Cache(new File(App.getContext().getCacheDir(), "http"), HTTP_CACHE_SIZE));
    }

    private static RequestFactoryImpl make(String certificates, Cache cache) {
        // The configured certificates come first, and the system trust manager is the fallback.
        // Both factories log through the same logger.
        TrustManagerFactory trustManagerFactory = new TrustManagerWithFallbackFactory(
                new TrustManagerWithCustomCertificatesFactory(certificates, new CertificatesInputStreamProviderImpl(), Kocka.getLogger()),
                SYSTEM_TRUST_MANAGER_FACTORY,
                Kocka.getLogger()
        );
        return new RequestFactoryImpl(
                trustManagerFactory,
                new SslSocketFactoryProviderImpl(Kocka.getLogger()),
                Config.getInt(Keys.REQUEST_TIMEOUT_CONNECTION),
                Config.getInt(Keys.REQUEST_TIMEOUT_SOCKET),
                cache
        );
    }

    /**
     * The platform's trust manager over the system certificate authorities; null when the
     * platform has none.
     */
    private static final TrustManagerFactory SYSTEM_TRUST_MANAGER_FACTORY = new TrustManagerFactory() {
        @Override
        public X509TrustManager makeTrustManager() {
            try {
                javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default certificate
                // authorities.
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    // The first X509 trust manager wins. If the platform gives none, the loop ends
                    // and null is returned.
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // When no trust manager can be made, null is returned instead of throwing.
                return null;
            }
            return null;
        }
    };
}
