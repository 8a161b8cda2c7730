/*
 * Builds an X509TrustManager whose trust anchors are the X.509 certificates parsed from a
 * configured string. makeTrustManager gets a stream over the string from the provider, parses
 * every certificate in it, stores them in a fresh in-memory KeyStore and initialises the
 * platform's default trust manager factory with that store. Any failure is logged as a warning and
 * yields null, which TrustManagerWithFallbackFactory treats as a missing manager.
 */
package eu.ralravik.javalib.net;

import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustManagerWithCustomCertificatesFactory implements TrustManagerFactory {

    private String certificatesString;
    private CertificatesInputStreamProvider certificatesInputStreamProvider;
    private Logger logger;

    public TrustManagerWithCustomCertificatesFactory(String certificatesString,
                                                     CertificatesInputStreamProvider certificatesInputStreamProvider,
                                                     Logger logger) {
        this.certificatesString = certificatesString;
        this.certificatesInputStreamProvider = certificatesInputStreamProvider;
        this.logger = logger;
    }

    @Override
    public X509TrustManager makeTrustManager() {
        X509TrustManager trustManager = null;
        InputStream certificatesInputStream = certificatesInputStreamProvider.getCertificatesInputStream(certificatesString);

        // A parse failure comes back as an empty list, so this check also catches that case. With
        // nothing to trust, no store is built and null is returned.
        Collection<? extends Certificate> certificates = getCertificatesCollection(certificatesInputStream);
        if (certificates != null && !certificates.isEmpty()) {
            try {
                // The same password creates the store and initialises the key manager factory.
                char[] password = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();
                KeyStore keyStore = newEmptyKeyStore(password);
                Iterator<? extends Certificate> iterator = certificates.iterator();
                // Each certificate gets its position as its alias ("0", "1", ...), which keeps
                // aliases unique so no entry overwrites another.
                for (int index = 0; iterator.hasNext(); ++index) {
                    Certificate certificate = iterator.next();
                    String certificateAlias = Integer.toString(index);
                    keyStore.setCertificateEntry(certificateAlias, certificate);
                }

                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(keyStore, password);
                // The name is fully qualified because this class implements the package's own
                // TrustManagerFactory interface, which has the same simple name.
                javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory
                        .getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore);
                TrustManager[] trustManagers = factory.getTrustManagers();
                // Exactly one X509TrustManager is expected. Any other result becomes an
                // IllegalStateException, so the catch below logs it the same way as the checked
                // failures.
                if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) trustManagers[0];
                } else {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
            } catch (Exception e) {
                // Catching Exception covers the KeyStore and factory checked exceptions as well as
                // the IllegalStateException above. In every such case trustManager stays null.
                logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.logException("Can't create a TrustManager with our certificate.", e);
                    }
                });
            }
        }

        return trustManager;
    }

    /**
     * Loading with a null stream creates an empty store. The IOException that load declares is
     * rethrown as an AssertionError, which is an Error and therefore escapes the catch (Exception)
     * in makeTrustManager.
     */
    private KeyStore newEmptyKeyStore(char[] password) throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads every certificate from the stream with the X.509 CertificateFactory. Malformed data
     * raises a CertificateException, a GeneralSecurityException, which is logged and turned into
     * an empty list rather than null.
     */
    private Collection<? extends Certificate> getCertificatesCollection(InputStream certificatesInputStream) {
        Collection<? extends Certificate> certificatesCollection;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            certificatesCollection = certificateFactory.generateCertificates(certificatesInputStream);
        } catch (final GeneralSecurityException e) {
            logger.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.logException("Can't create our certificate from InputStream with certificate string.", e);
                }
            });
            certificatesCollection = Collections.emptyList();
        }
        return certificatesCollection;
    }
}
