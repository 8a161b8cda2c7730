/*
 * Opens the named certificate resource through CertificatesReader and returns its stream unclosed,
 * leaving closing to the caller.
 */
package eu.ralravik.RalraVik_cz.net;

import e.CertificatesReader;

import eu.ralravik.javalib.net.CertificatesInputStreamProvider;

import java.io.InputStream;

public class CertificatesInputStreamProviderImpl implements CertificatesInputStreamProvider {

    @Override
    public InputStream getCertificatesInputStream(String name) {
        CertificatesReader r = new CertificatesReader();
        InputStream is = r.open(name).getInputStream();
        return is;
    }
}
