package com.bravotra.sdk.javascript;

import com.a.a.a.g;
import com.a.a.a.m;
import com.a.a.k;
import com.a.a.p;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request for retrieving the response body at a given URL as a String,
 * delivered together with the response headers.
 */
public class HeadersStringRequest extends m {

    interface ResponseListener {
        void onResponse(String response, Map<String, String> headers);
    }

    private Map<String, String> responseHeaders;
    ResponseListener listener;

    @Override
    protected void a(Object o) {
        String res = (String) o;
        c(res);
    }

    /**
     * Creates a new request with the given method.
     *
     * @param method        the request method to use
     * @param url           URL to fetch the string at
     * @param listener      Listener to receive the String response and its headers
     * @param errorListener Error listener, or null to ignore errors
     */
    public HeadersStringRequest(int method, String url, ResponseListener listener,
                             p.a_2 errorListener) {
        super(method, url, null, errorListener);
        this.listener = listener;
    }

    @Override
    protected p<String> a(k response) {
        String parsed;
        p res;
        try {
            parsed = new String(response.b, g.a(response.c, "UTF-8"));
            responseHeaders = response.c;
            res = p.a(parsed, g.a(response));
        } catch (UnsupportedEncodingException e) {
            res = p.a(new com.a.a.m(e));
        }
        return res;
    }

    @Override
    protected void c(String response) {
        listener.onResponse(response, responseHeaders);
    }

}
