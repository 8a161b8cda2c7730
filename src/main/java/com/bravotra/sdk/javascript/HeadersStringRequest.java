package com.bravotra.sdk.javascript;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request for retrieving the response body at a given URL as a String,
 * delivered together with the response headers.
 */
public class HeadersStringRequest extends StringRequest {

    interface ResponseListener {
        void onResponse(String response, Map<String, String> headers);
    }

    private Map<String, String> responseHeaders;
    ResponseListener listener;

    /**
     * Creates a new request with the given method.
     *
     * @param method        the request method to use
     * @param url           URL to fetch the string at
     * @param listener      Listener to receive the String response and its headers
     * @param errorListener Error listener, or null to ignore errors
     */
    public HeadersStringRequest(int method, String url, ResponseListener listener,
                             Response.ErrorListener errorListener) {
        // StringRequest gets no listener, so delivery goes through the overridden deliverResponse,
        // which also passes the headers.
        super(method, url, null, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        Response res;
        try {
            // Falls back to UTF-8 when the Content-Type header names no charset.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // Stored in a field because deliverResponse receives only the body; it is set only on
            // a successful decode, and a failed one goes to the error listener instead.
            responseHeaders = response.headers;
            res = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            res = Response.error(new com.android.volley.ParseError(e));
        }
        return res;
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response, responseHeaders);
    }

}
