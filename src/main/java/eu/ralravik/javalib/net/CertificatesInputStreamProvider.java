package eu.ralravik.javalib.net;

import java.io.InputStream;

/**
 * Turns a certificates string into a stream that can be parsed as X.509 certificates.
 */
public interface CertificatesInputStreamProvider {

    /**
     * @param certificatesString contains certificates data
     * @return InputStream for certificates string
     */
    InputStream getCertificatesInputStream(String certificatesString);

}
