package com.bravotra.sdk.javascript;

import com.a.a.a.g;
import com.a.a.a.m;
import com.a.a.k;
import com.a.a.p;

import org.json.JSONObject;

/**
 * A request for retrieving a JSON response body at a given URL, returned as a
 * String with the response headers added under "headers".
 */
public class JsonStringRequest extends m {


    /**
     * Creates a new request.
     *
     * @param method        the HTTP method to use
     * @param url           URL to fetch the JSON at
     * @param listener      Listener to receive the JSON response as a String
     * @param errorListener Error listener, or null to ignore errors
     */
    JsonStringRequest(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected p<String> a(k response) {
        JSONObject jsonResult;

        try {
            String jsonString = new String(response.b,g.a(response.c, "utf-8"));
            jsonResult = new JSONObject(jsonString);
            jsonResult.put("headers", new JSONObject(response.c));
        } catch (Exception je) {
            return p.a(new com.a.a.m(je));
        }

        return p.a(jsonResult.toString(), g.a(response));
    }
}
