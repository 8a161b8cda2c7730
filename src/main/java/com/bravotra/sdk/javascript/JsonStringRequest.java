package com.bravotra.sdk.javascript;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * A request for retrieving a JSON response body at a given URL, returned as a
 * String with the response headers added under "headers".
 */
public class JsonStringRequest extends StringRequest {


    /**
     * Creates a new request.
     *
     * @param method        the HTTP method to use
     * @param url           URL to fetch the JSON at
     * @param listener      Listener to receive the JSON response as a String
     * @param errorListener Error listener, or null to ignore errors
     */
    JsonStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        JSONObject jsonResult;

        try {
            String jsonString = new String(response.data,HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            jsonResult = new JSONObject(jsonString);
            // Overwrites any "headers" key the body already has.
            jsonResult.put("headers", new JSONObject(response.headers));
        } catch (Exception je) {
            return Response.error(new com.android.volley.ParseError(je));
        }

        // Re-serialized, so key order and spacing may differ from the received body.
        return Response.success(jsonResult.toString(), HttpHeaderParser.parseCacheHeaders(response));
    }
}
