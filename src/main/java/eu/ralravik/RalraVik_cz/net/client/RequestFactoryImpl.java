/*
 * Builds one OkHttp client when the factory is constructed and hands that same client to every
 * request it creates, so all GET and POST requests share its timeouts, optional cache, TLS setup
 * and logging interceptor. The constructor must store the trust manager factory, socket factory
 * provider and timeouts before calling makeClient, because makeClient reads those fields. Requests
 * are built as OkHttpRequest objects. cancelRequests acts on the shared client, so it reaches
 * calls started from any request this factory produced.
 */
package eu.ralravik.RalraVik_cz.net.client;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.client.okHttp.OkHttpRequest;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.SslSocketFactoryProvider;
import eu.ralravik.javalib.net.TrustManagerFactory;
import eu.ralravik.javalib.net.client.Request;
import eu.ralravik.javalib.net.client.RequestFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RequestFactoryImpl implements RequestFactory{

	private final OkHttpClient client;

	private final TrustManagerFactory trustManagerFactory;
	private final eu.ralravik.javalib.net.SslSocketFactoryProvider sslSocketFactoryProvider;
	private final long connectTimeoutMillis;
	private final long readTimeoutMillis;

	public RequestFactoryImpl(TrustManagerFactory trustManagerFactory,
							  SslSocketFactoryProvider sslSocketFactoryProvider,
							  long connectTimeoutMillis,
							  long readTimeoutMillis) {
		// Delegates with a null cache, so makeClient skips the cache step and the client does no
		// HTTP caching.
		this(trustManagerFactory, sslSocketFactoryProvider,
		connectTimeoutMillis,readTimeoutMillis, null);
	}

	public RequestFactoryImpl(TrustManagerFactory trustManagerFactory,
							  SslSocketFactoryProvider sslSocketFactoryProvider,
							  long connectTimeoutMillis,
							  long readTimeoutMillis,
                              Cache cache) {
		this.trustManagerFactory = trustManagerFactory;
		this.sslSocketFactoryProvider = sslSocketFactoryProvider;
		this.connectTimeoutMillis = connectTimeoutMillis;
		this.readTimeoutMillis = readTimeoutMillis;
		// Must stay last in the constructor: makeClient reads the trust manager factory, socket
		// factory provider and both timeouts from the fields assigned above.
		this.client = makeClient(cache);
	}

	@Override
	public Request makeGetRequest(String url) {
		return new OkHttpRequest(client, url);
	}

	@Override
	public Request makePostRequest(String url, Map<String, String> postData) {
		OkHttpRequest request = new OkHttpRequest(client, url);
		// Attaching form data turns the request into a POST; without it OkHttp sends the request
		// as a GET.
		request.setPostData(postData);
		return request;
	}

	@Override
	public void cancelRequests() {
		// Cancels both queued and running calls on the shared dispatcher, so requests from every
		// caller of this factory are affected, not just one.
		client.dispatcher().cancelAll();
	}

	private OkHttpClient makeClient(Cache cache) {
		OkHttpClient.Builder builder;
		X509TrustManager trustManager = trustManagerFactory.makeTrustManager();
		// The trust manager is created first and passed in, so the socket factory and the trust
		// manager given to the builder are a matching pair.
		SSLSocketFactory sslSocketFactory = sslSocketFactoryProvider.makeSslSocketFactory(trustManager);

		builder = new OkHttpClient.Builder();

		// When the provider returns null, the builder keeps OkHttp's default TLS setup and the
		// trust manager made above goes unused.
		if(sslSocketFactory != null) {
			builder.sslSocketFactory(sslSocketFactory, trustManager);
		}

        if(cache != null) {
            builder.cache(cache);
        }
		builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
		builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);

		// BASIC logs the request line and the response status with timing, but not headers or
		// bodies.
		addKockaHttpLoggingInterceptor(builder, HttpLoggingInterceptor.Level.BASIC);

		return builder.build();
	}

	public OkHttpClient getClient() {
		return client;
	}

	private void addKockaHttpLoggingInterceptor(OkHttpClient.Builder builder, HttpLoggingInterceptor.Level level) {
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(final String message) {
				// Each OkHttp log line is passed to Kocka at DEBUG level inside a callback and
				// written through the LogManager that the callback receives.
				Kocka.log(eu.ralravik.javalib.log.Level.DEBUG, new LogCallback() {
					@Override
					public void onEnabled(LogManager manager) {
						manager.log(message);
					}
				});
			}
		});
		interceptor.setLevel(level);
		builder.addInterceptor(interceptor);
	}


}
