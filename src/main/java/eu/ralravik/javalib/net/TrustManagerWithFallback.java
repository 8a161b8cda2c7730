/*
 * Combines two X509TrustManagers so that a chain is accepted if the main manager trusts it or,
 * failing that, the fallback does. Either manager may be null: a null manager is skipped, and only
 * when both are null is every check rejected. Server checks log each rejection and each missing
 * manager through the logger, while client checks follow the same order without logging.
 * getAcceptedIssuers merges the issuers of whichever managers exist.
 */
package eu.ralravik.javalib.net;

import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.log.Logger;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public class TrustManagerWithFallback implements X509TrustManager {

    private X509TrustManager mainTrustManager;
    private X509TrustManager fallbackTrustManager;
    private Logger logger;

    public TrustManagerWithFallback(X509TrustManager mainTrustManager,
                                    X509TrustManager fallbackTrustManager,
                                    Logger logger) {
        this.mainTrustManager = mainTrustManager;
        this.fallbackTrustManager = fallbackTrustManager;
        this.logger = logger;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String type) throws CertificateException {

        // With neither manager there is nothing to consult, so the chain is rejected outright.
        if (mainTrustManager == null && fallbackTrustManager == null) {
            throw new CertificateException("Both trust managers are null");
        }

        // Success from the main manager returns at once. Its exception is swallowed only when a
        // fallback exists to try next; otherwise it propagates unchanged.
        if (mainTrustManager != null) {
            try {
                mainTrustManager.checkClientTrusted(x509Certificates, type);
                return;
            } catch (CertificateException e) {
                if (fallbackTrustManager == null) {
                    // Main trust manager failed and there is no fallback.
                    throw e;
                }
            }
        }

        // Main trust manager failed or is null, try fallback.
        fallbackTrustManager.checkClientTrusted(x509Certificates, type);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String type) throws CertificateException {

        // The both-null case is logged before it is rejected, so every later step can assume at
        // least one manager is present.
        if (mainTrustManager == null && fallbackTrustManager == null) {
            logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Both TrustManagers (main and fallback) are null.");
                }
            });
            throw new CertificateException("Both trust managers are null");
        }

        if (mainTrustManager != null) {
            try {
                mainTrustManager.checkServerTrusted(x509Certificates, type);
                return;
            } catch (final CertificateException e) {
                // Rejection by the main manager is always logged, even when the fallback later
                // accepts. For example, if main rejects and fallback accepts, one warning is
                // logged and the check still passes.
                logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.logException(
                                "MainTrustManager (usually TrustManager with our custom ssl certificate)" +
                                        " do not trust server.", e);
                    }
                });

                // Without a fallback, the main manager's original exception is rethrown after a
                // second warning.
                if (fallbackTrustManager == null) {
                    logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.logException("FallbackTrustManager (usually system default TrustManager) is null.", e);
                        }
                    });
                    // Main trust manager failed and there is no fallback.
                    throw e;
                }
            }
        } else {
            // A missing main manager is not an error by itself. It is logged, and the fallback
            // alone decides, because the both-null case has already returned.
            logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("MainTrustManager (usually TrustManager with our custom ssl certificate) is null.");
                }
            });
        }
        // Main trust manager failed or is null, try fallback.
        try {
            // Only a non-null fallback reaches this line: the both-null case exits at the top, and
            // a null fallback after a main rejection rethrows. A rejection here is logged and
            // rethrown, so the caller sees the fallback's exception, not the main one.
            fallbackTrustManager.checkServerTrusted(x509Certificates, type);
        } catch (final CertificateException fallbackException) {
            logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.logException(
                            "FallbackTrustManager (usually system default TrustManager) do not trust server.",
                            fallbackException);
                }
            });

            throw fallbackException;
        }
    }

    /**
     * @return accepted issuers of both main and fallback trust manager
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Main issuers come first, then the fallback's issuers. A certificate present in both
        // appears twice, and with both managers null the result is an empty array.
        List<X509Certificate> list = new ArrayList<>();

        if (mainTrustManager != null) {
            list.addAll(Arrays.asList(mainTrustManager.getAcceptedIssuers()));
        }

        if (fallbackTrustManager != null) {
            list.addAll(Arrays.asList(fallbackTrustManager.getAcceptedIssuers()));
        }

        return list.toArray(new X509Certificate[list.size()]);
    }
}
