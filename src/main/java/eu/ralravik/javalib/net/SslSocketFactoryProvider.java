/*
 * Turns an X509TrustManager into an SSLSocketFactory that uses it.
 */
package eu.ralravik.javalib.net;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface SslSocketFactoryProvider {

    SSLSocketFactory makeSslSocketFactory(X509TrustManager trustManager);
}
