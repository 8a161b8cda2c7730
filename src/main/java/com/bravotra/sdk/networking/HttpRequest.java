package com.bravotra.sdk.networking;

import com.bravotra.sdk.core.SdkInitializer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request with a JSON body, sent on its own thread; the handler hears the status, body
 * and headers, or the failure.
 */
public class HttpRequest {

    private final String url;
    /**
     * Keeps headers in the order they were set; setting a name again replaces its value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Empty unless setBody is called, but the body is written in any case.
     */
    private String body = "";

    public HttpRequest(String url) {
        this.url = url;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setBody(JSONObject body) {
        // The JSON becomes text here, so later changes to the object are not sent.
        this.body = body.toString();
    }

    public void post(final ResponseHandler handler) {
        // Each call starts a new thread, and the handler runs on that thread, not the main one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                send("POST", handler);
            }
        }, "BravoTraHttpRequest").start();
    }

    private void send(String method, ResponseHandler handler) {
        try {
            // The URL goes through resolveUrl, so the server setting applies here too.
            HttpURLConnection connection = (HttpURLConnection) new URL(SdkInitializer.resolveUrl(url)).openConnection();
            connection.setRequestMethod(method);
            // Connect and read each time out after 10 s, and a timeout reaches onFailure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();

            int status = connection.getResponseCode();
            // A status of 400 or above reads the error stream, which may be null; the body is then
            // empty.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    response.write(buffer, 0, n);
                }
                in.close();
            }
            // Decoded as UTF-8 whatever the Content-Type says.
            handler.onResponse(status, response.toString("UTF-8"), connection.getHeaderFields());
        } catch (Exception e) {
            // Any exception lands here, including a bad URL or one thrown by handler.onResponse.
            handler.onFailure(e);
        }
    }
}
