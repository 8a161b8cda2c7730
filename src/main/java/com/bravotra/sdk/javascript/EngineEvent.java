package com.bravotra.sdk.javascript;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.bravotra.sdk.core.SdkInitializer;
import com.bravotra.sdk.j.Task;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Evaluates JavaScript in a WebView and exposes network helpers to it
 * through the "Android" JavaScript interface.
 */
public class EngineEvent {

    /**
     * Static, so one queue is shared by every engine; it is built lazily in getRequestQueue.
     */
    private static RequestQueue requestQueue;
    private Context context;
    /**
     * Put in front of every evaluated script. It keeps callbacks in bravotraCBMap under random
     * 16-character keys, so native code can call them back by id, and it wraps the Android bridge
     * methods. The typeof check keeps earlier callbacks when the prelude runs again.
     */
    private String script = "" +
            "if(typeof(bravotraCBMap)===\"undefined\") bravotraCBMap = {};\n" +
            "\n" +
            "getCallbackId = function(callback){\n" +
            "  var key = \"\";\n" +
            "  var possible = \"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789\";\n" +
            "\n" +
            "  for (var i = 0; i < 16; i++)\n" +
            "    key += possible.charAt(Math.floor(Math.random() * possible.length));\n" +
            "\n" +
            "  bravotraCBMap[key] = callback;\n" +
            "  return key;\n" +
            "};\n" +
            "\n" +
            "require = function(str){eval(Android.require(str))};\n" +
            "requestJSON = function(url, params, method,callback){\n" +
            "    Android.requestJSON(url,JSON.stringify(params),method,getCallbackId(callback));\n" +
            "};\n" +
            "request = function(url, params, method, callback){\n" +
            "    Android.request(url,JSON.stringify(params),method,getCallbackId(callback));\n" +
            "};\n" +
            "MFTimeout = function(callback,timeout){\n" +
            "    Android.MFTimeout(getCallbackId(callback),timeout);\n" +
            "};";
    /**
     * Keyed by randomKey; JavaScript reads the entries back through getResponse.
     */
    private Map<String, String> responseCache = new HashMap<String, String>();
    private WebView webView;
    EngineCallback readyListener;
    /**
     * Set by whichever comes first, page load finished or the 200 ms fallback, so onReady fires
     * once.
     */
    boolean ready;
    protected final Handler handler;
    RetryPolicy retryPolicy;

    public EngineEvent(Context context, EngineCallback readyListener) {
        this.context = context;
        this.readyListener = readyListener;
        this.ready = false;
        // Main-looper handler, because WebView calls must run on the UI thread while JavaScript
        // interface methods arrive on a bridge thread.
        this.handler = new Handler(this.context.getMainLooper());

        webView = new WebView(context);
        if (android.os.Build.VERSION.SDK_INT >= 19) WebView.setWebContentsDebuggingEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= 21)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Exposes the @JavascriptInterface methods as window.Android, which the prelude calls.
        webView.addJavascriptInterface(this, "Android");
        final EngineEvent engine = this;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!engine.ready) {
                    engine.ready = true;
                    EngineEvent.this.readyListener.onReady(engine);
                }
            }
        });
        // Report readiness even if the page never finishes loading
        handler.postDelayed(new Task(this.context) {
            @Override
            public void execute() {
                if (!engine.ready) {
                    engine.ready = true;
                    EngineEvent.this.readyListener.onReady(engine);
                }
            }
        }, 200);
        // 5 s timeout, one retry, backoff multiplier 1 so the timeout does not grow.
        retryPolicy = new com.android.volley.DefaultRetryPolicy(5000, 1, 1f);
        // Finishing this blank page marks the engine ready.
        webView.loadData("<html><body></body></html", "text/html", "UTF-8");
    }

    /**
     * 16 random characters from code 97 upward, used as responseCache keys.
     */
    protected static String randomKey() {
        Random random = new Random();
        String rs;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append((char) (random.nextInt(27) + 97));
        }
        rs = sb.toString();
        return rs;
    }

    /**
     * Built on first use and started once. Every request URL is rewritten through
     * SdkInitializer.resolveUrl.
     */
    protected synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // built as Volley.newRequestQueue does, without its legacy Apache HTTP fallback
            requestQueue = new RequestQueue(new DiskBasedCache(new java.io.File(context.getApplicationContext().getCacheDir(), "volley")), new BasicNetwork(new HurlStack(SdkInitializer::resolveUrl)));
            requestQueue.start();
        }
        return requestQueue;
    }

    protected void runCallback(String fId) {
        if (fId != null) {
            final String js = String.format("bravotraCBMap[\"%s\"]()", fId);
            // On the main thread, evaluate directly; from any other thread, post to the main
            // looper.
            if (Thread.currentThread() == handler.getLooper().getThread()) {
                webView.evaluateJavascript(js, null);
            } else {
                final EngineEvent engine = this;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        engine.webView.evaluateJavascript(js, null);
                    }
                });
            }
        }
    }

    /**
     * Arguments are pasted in as JavaScript source, so they must already be quoted or be
     * expressions. For example, ("k", "null", "\"x\"") runs bravotraCBMap["k"](null,"x"). A null
     * id does nothing.
     */
    protected void runCallbackWithArgs(String fId, String... args) {
        if (fId != null) {
            String msg = TextUtils.join(",", args);
            final String js = String.format("bravotraCBMap[\"%s\"](%s)", fId, msg);
            if (Thread.currentThread() == handler.getLooper().getThread()) {
                webView.evaluateJavascript(js, null);
            } else {
                final EngineEvent engine = this;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        engine.webView.evaluateJavascript(js, null);
                    }
                });
            }
        }
    }

    protected String buildResponseExpression(String key) {
        return buildResponseExpression(key, null);
    }

    /**
     * Yields a JavaScript expression that parses the cached text. For example, key "abc" with prop
     * "headers" gives JSON.parse(Android.getResponse("abc")).headers.
     */
    protected String buildResponseExpression(String key, String prop) {
        return prop == null ? String.format("JSON.parse(Android.getResponse(\"%s\"))", key) : String.format("JSON.parse(Android.getResponse(\"%s\")).%s", key, prop);
    }

    /**
     * Backslashes are escaped first so the later escapes are not doubled; a"b becomes "a\"b". A
     * null input yields the literal "null" in quotes.
     */
    protected String quote(String str) {
        if (str != null && str.length() > 0) {
            str = str.replace("\\", "\\\\");
            str = str.replace("\n", "\\n");
            str = str.replace("\r", "\\r");
            str = str.replace("\"", "\\\"");
        }
        return String.format("\"%s\"", str);
    }

    @JavascriptInterface
    public String require(String url) {
        RequestQueue queue = getRequestQueue();
        RequestFuture<String> futureResponse = RequestFuture.newFuture();
        StringRequest request = new StringRequest(0, url, futureResponse, futureResponse);
        request.setRetryPolicy(retryPolicy);
        queue.add(request);
        String response = "";
        try {
            response = futureResponse.get();
        } catch (Throwable e) {
            Log.e("BravoTra.JavascriptEngine", "failed", e);
        }
        return response;
    }

    @JavascriptInterface
    public String getResponse(String key) {
        // Null for an unknown key.
        return responseCache.get(key);
    }

    @JavascriptInterface
    public void log(String msg) {
        Log.d("BravoTra.JavascriptEngine", msg);
    }

    public boolean isReady() {
        return ready;
    }

    String buildUrl(String url, String jsonMap) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonMap);
        } catch (JSONException e) {
            url = null;
        }
        if (jsonObject != null) {
            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                String key = iter.next();
                String value = "";
                try {
                    value = jsonObject.getString(key);
                } catch (JSONException e) {
                }
                builder.appendQueryParameter(key, value);
            }
            url = builder.build().toString();
        }
        return url;
    }

    @JavascriptInterface
    public void request(String url, String jsonMap, String jsonHeaders, final String callbackName) {
        RequestQueue queue = getRequestQueue();
        String builtUrl = buildUrl(url, jsonMap);
        if (builtUrl == null) {
            runCallbackWithArgs(callbackName, quote(String.format("unable to build URL %s,%s", url, jsonMap)));
        } else {
            HeadersStringRequest request = new HeadersStringRequest(0, builtUrl, new HeadersStringRequest.ResponseListener() {
                @Override
                public void onResponse(String response, Map<String, String> headers) {
                    JSONObject jsonObject = new JSONObject(headers);
                    String hkey = randomKey();
                    responseCache.put(hkey, jsonObject.toString());
                    // The callback receives (error, body, headers). error is null on success, and
                    // the headers are re-parsed from the cached JSON.
                    runCallbackWithArgs(callbackName, "null", quote(response), buildResponseExpression(hkey));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure, only the message is passed, in the error position.
                    runCallbackWithArgs(callbackName, quote(error.getLocalizedMessage()));
                }
            });
            request.setRetryPolicy(retryPolicy);
            queue.add(request);
        }
    }

    @JavascriptInterface
    public void requestJSON(String url, String jsonMap, String jsonHeaders, final String callbackName) {
        RequestQueue queue = getRequestQueue();
        String builtUrl = buildUrl(url, jsonMap);
        if (builtUrl == null) {
            runCallbackWithArgs(callbackName, quote(String.format("Error: Unable to build URL %s,%s", url, jsonMap)));
        } else {
            JsonStringRequest request = new JsonStringRequest(0, builtUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    String key = randomKey();
                    responseCache.put(key, response);
                    // Both arguments parse the same cached body; the second one reads its headers
                    // property.
                    runCallbackWithArgs(callbackName, "null", buildResponseExpression(key), buildResponseExpression(key, "headers"));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error without a message does not call back.
                    if (error != null && error.getLocalizedMessage() != null) {
                        runCallbackWithArgs(callbackName, quote(error.getLocalizedMessage()));
                    }
                }
            });
            request.setRetryPolicy(retryPolicy);
            queue.add(request);
        }
    }

    @JavascriptInterface
    public void MFTimeout(final String callbackName, int timeout) {
        final EngineEvent engine = this;
        handler.postDelayed(new Task(context) {
            @Override
            public void execute() {
                engine.runCallback(callbackName);
            }
        }, timeout);
    }

    /**
     * The callback receives the value of the evaluated script and is called only after a
     * successful download and decode.
     */
    public void fetchScript(String url, final ResultCallback callback) {
        RequestQueue queue = getRequestQueue();
        final EngineEvent engine = this;
        CacheRequest request = new CacheRequest(0, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                try {
                    // Decodes with the charset named in Content-Type, falling back to Volley's
                    // default of ISO-8859-1.
                    String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    engine.evaluate(body, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            deliverResult(value);
                        }

                        public void deliverResult(String result) {
                            if (callback != null) callback.onResult(null, result);
                        }
                    });
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        request.setRetryPolicy(retryPolicy);
        queue.add(request);
    }

    public void evaluateScript(String script) {
        evaluate(script, null);
    }

    public void evaluate(String script, ValueCallback<String> resultCallback) {
        // The prelude goes in front of every script, so the helpers exist even in a fresh page
        // context.
        webView.evaluateJavascript(this.script+script, resultCallback);
    }

    public interface EngineCallback {
        void onReady(EngineEvent engine);
    }

    /**
     * Request that delivers the raw network response and caches it for the
     * Cache-Control max-age, or one hour when none is given.
     */
    private class CacheRequest extends com.android.volley.Request {
        private final Response.Listener<NetworkResponse> listener;
        private final Response.ErrorListener errorListener;

        /**
         * Volley calls this raw-typed override; it forwards to the typed method below.
         */
        @Override
        protected void deliverResponse(Object o) {
            NetworkResponse res = (NetworkResponse) o;
            deliverResponse(res);
        }

        /**
         * Creates a new request with the given method.
         *
         * @param method        the request method to use
         * @param url           URL to fetch
         * @param listener      Listener to receive the raw network response
         * @param errorListener Error listener
         */
        public CacheRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.listener = listener;
            this.errorListener = errorListener;
        }

        @Override
        protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
            // Build the cache entry from the response headers, using max-age as its lifetime

            com.android.volley.Cache.Entry ent = HttpHeaderParser.parseCacheHeaders(response);
            if (ent == null) ent = new com.android.volley.Cache.Entry();
            // The default lifetime is one hour (3,600,000 ms) when no max-age is found.
            long mAge = 3600000;
            int i = 0;
            List<com.android.volley.Header> age = response.allHeaders;
            int count = age.size();

            while (i < count) {
                com.android.volley.Header s = age.get(i);
                if (s.getName().equalsIgnoreCase("Cache-Control")) {
                    String v = s.getValue();
                    // For example, "public, max-age=600, must-revalidate" gives 600 s, or 600000
                    // ms. A later Cache-Control header overrides an earlier one.
                    int stringPos = v.indexOf("max-age");
                    if (stringPos != -1) {
                        v = v.substring(stringPos);
                        stringPos = v.indexOf("=");
                        if (stringPos > 0) {
                            String value = v.substring(stringPos + 1);
                            int end = value.indexOf(',');
                            if (end != -1) value = value.substring(0, end);
                            mAge = Long.parseLong(value.trim()) * 1000;
                        }
                    }
                }
                ++i;
            }
            Log.d("BravoTraAnalytics", "dbg: ### age is " + mAge);
            long now = System.currentTimeMillis();
            // Soft and hard expiry are equal, so the cached copy is served until then and fetched
            // anew afterwards.
            ent.softTtl = now + mAge;
            ent.ttl = ent.softTtl;
            ent.data = response.data;
            String serverDate = response.headers.get("Date");
            if (serverDate != null) {
                ent.serverDate = HttpHeaderParser.parseDateAsEpoch(serverDate);
            }

            String lastModified = response.headers.get("Last-Modified");
            if (lastModified != null) {
                ent.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModified);
            }

            ent.responseHeaders = response.headers;
            return Response.success(response, ent);
        }

        protected void deliverResponse(NetworkResponse response) {
            this.listener.onResponse(response);
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError error) {
            return super.parseNetworkError(error);
        }

        @Override
        public void deliverError(VolleyError error) {
            this.errorListener.onErrorResponse(error);
        }

    }
}
