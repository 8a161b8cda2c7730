/*
 * Wraps an OkHttp request builder tied to a shared client. Headers and form data build up on that
 * builder, and execute() builds the request and runs it synchronously. An IOException during the
 * call becomes a made-up Response with status 400 and the exception text as its message, so
 * callers always get a Response instead of an exception. abort only records a flag that isAborted
 * reports; execute does not read it.
 */
package eu.ralravik.RalraVik_cz.net.client.okHttp;

import eu.ralravik.javalib.net.client.Request;
import eu.ralravik.javalib.net.client.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

public class OkHttpRequest implements Request {
	private final OkHttpClient client;
	private final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
	private boolean isAborted;

	public OkHttpRequest(OkHttpClient client, String url) {
		this.client = client;
		requestBuilder.url(url);
	}

	@Override
	public void addHeader(String name, String value) {
		// Adds a value alongside any existing values for this name, so a header can appear more
		// than once.
		requestBuilder.addHeader(name, value);
	}

	@Override
	public void setHeader(String name, String value) {
		// Replaces every value already set for this name with this single value.
		requestBuilder.header(name, value);
	}

	@Override
	public void setPostData(Map<String, String> post) {
		FormBody.Builder formBuilder = new FormBody.Builder();
		for(Map.Entry<String, String> entry : post.entrySet()) {
			formBuilder.add(entry.getKey(), entry.getValue());
		}
		// Switches the request method to POST; an empty map still sends a POST with an empty form
		// body.
		requestBuilder.post(formBuilder.build());
	}

	@Override
	public Response execute() {
		Response response;
		try {
			// Blocks the calling thread until the response headers arrive or the client's connect
			// or read timeout ends the call with an IOException.
			okhttp3.Response okResponse = client.newCall(requestBuilder.build()).execute();
			response = new OkHttpResponse(okResponse);
		} catch (final IOException e) {
			// Fallback for network failure: status 400, no signature, time 0, an empty text list
			// and size 0.
			response = new Response() {
				@Override
				public String headerSign() {
					return null;
				}

				@Override
				public long headerTimeInMillis() {
					return 0;
				}

				@Override
				public int statusCode() {
					return 400;
				}

				@Override
				public String statusMessage() {
					return "Exception: " + e.getMessage();
				}

				@Override
				public List<String> getText() {
					return new ArrayList<>();
				}

				@Override
				public int getSize() {
					return 0;
				}
			};
		}

		return response;
	}

	@Override
	public void abort() {
		this.isAborted = true;
	}

	@Override
	public boolean isAborted() {
		return isAborted;
	}

}
