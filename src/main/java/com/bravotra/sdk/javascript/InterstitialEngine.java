/*
 * Runs the interstitial ad script and turns its answers into InterstitialCallback calls. loadAd
 * fetches the script from a URL built from the request params and, if that works, calls the
 * script's fetchAd with the params as JSON; a fetch error goes straight to onError. The script
 * replies through the @JavascriptInterface methods. onResponse delivers ad markup with its type
 * and "moat" flag, fetchCustomEvent plus fetchCustomEventDone create a native custom event and
 * report it after firing the impression pixel, and cacheVideoURL returns a caching proxy URL.
 * Callback work is posted through the inherited handler, and each loadAd resets the shared
 * adCallback, adEventListener and tracker.
 */
package com.bravotra.sdk.javascript;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.bravotra.sdk.ad.AdEvent;
import com.bravotra.sdk.ad.AdEventListener;
import com.bravotra.sdk.ad.ImpressionTracker;
import com.bravotra.sdk.core.AnalyticsLogger;
import com.bravotra.sdk.networking.RequestParams;
import com.bravotra.sdk.j.Task;
import com.bravotra.sdk.support.CacheHolder;

public class InterstitialEngine extends EngineEvent {
    /**
     * Custom event created by fetchCustomEvent. loadAd clears it, and fetchCustomEventDone
     * requires it.
     */
    protected AdEventListener adEventListener;
    private InterstitialCallback adCallback;
    protected ImpressionTracker tracker;
    private final Context engineContext;
    /**
     * Video proxy cache taken from CacheHolder for this context when the engine is built.
     */
    com.danikula.videocache.HttpProxyCacheServer cache;

    public InterstitialEngine(Context context, EngineEvent.EngineCallback callback) {
        super(context, callback);
        this.engineContext = context;

        cache = CacheHolder.getCache(this.engineContext);
    }

    public void loadAd(final String base, final RequestParams params, InterstitialCallback callback) {

        this.adCallback = callback;
        this.adEventListener = null;
        this.tracker = null;
        final InterstitialEngine engine = this;

        fetchScript(params.buildUrl(base), new ResultCallback() {
            @Override
            public void onResult(Exception e, String response) {
                handler.post(new Task(engineContext) {
                    @Override
                    public void execute() {
                        // A failed script fetch is reported to the callback, and fetchAd is not
                        // run.
                        if (e != null) {
                            adCallback.onError(e);
                        } else {
                            // For example, params serialising to {"w":320} run as
                            // fetchAd({"w":320});.
                            String fetchCall = String.format("fetchAd(" + "%s"+");",  params.toJson().toString());
                            engine.evaluateScript(fetchCall);
                        }
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void onResponse(final String response) {
        this.handler.post(new Task(engineContext) {
            @Override
            public void execute() {
                try {
                    // Config is applied from the raw text before parsing, so this step happens
                    // even when the JSON below is invalid.
                    AnalyticsLogger.getInstance().applyConfig(response);
                    JSONObject json = new JSONObject(response);
                    JSONObject config = new JSONObject();
                    String adJson = null;
                    String type = null;
                    String moat = null;

                    // With an "ad" key, "type" is required and a missing "moat" defaults to "0". A
                    // missing type throws and reaches onError, and without "ad" no callback fires.
                    // Example: {"ad":{},"type":"x"} yields onResponse("{}", "x", "0").
                    if (json.has("ad")){
                        adJson = json.get("ad").toString();
                        type = json.getString("type");
                        if (json.has("moat")) {
                            moat = json.getString("moat");
                        }else {
                            moat = "0";
                        }
                    }

                    if (adJson != null){
                        adCallback.onResponse(adJson, type, moat);
                    }
                } catch (JSONException e) {
                    adCallback.onError(e);
                }
            }
        });
    }

    /**
     * The class name gets an "Interstitial" suffix. For example, className "Foo" loads
     * com.bravotra.sdk.customevents.FooInterstitial. That class must implement AdEventListener and
     * have a public no-arg constructor.
     */
    @JavascriptInterface
    public void fetchCustomEvent(final String impressionJSON, final String paramsJSON, final String callback) {
        try {
            final ImpressionTracker impression = ImpressionTracker.fromJson(new JSONObject(impressionJSON));
            final JSONObject paramsObject = new JSONObject(paramsJSON);

            final Map<String, Object> params = new HashMap<>();
            params.put("width", paramsObject.getInt("width"));
            params.put("height", paramsObject.getInt("height"));
            // Optional targeting keys are copied only when present. A non-numeric demo_age or yob
            // throws and goes back to the script's callback.
            if (paramsObject.has("demo_age"))
                params.put("demo_age", paramsObject.getInt("demo_age"));
            if (paramsObject.has("yob"))
                params.put("yob", paramsObject.getInt("yob"));
            if (paramsObject.has("demo_gender"))
                params.put("demo_gender", paramsObject.getString("demo_gender"));

            String packageName = "com.bravotra.sdk.customevents";
            final AdEventListener customEvent = (AdEventListener) Class.forName(packageName + '.' + impression.className + "Interstitial").getConstructor().newInstance();

            final InterstitialEngine engine = this;
            // Stored before loading starts, so fetchCustomEventDone can report this event and fire
            // its pixel.
            engine.adEventListener = customEvent;
            engine.tracker = impression;

            handler.post(new Task(engineContext) {
                @Override
                public void execute() {
                    AdEvent event = new AdEvent() {
                    };
                    // The custom event loads on the handler, while the reflective instantiation
                    // above runs on the calling bridge thread.
                    customEvent.loadAd(engineContext, event, impression.parameter, params);
                }
            });
        } catch (Exception e) {
            runCallbackWithArgs(callback, new String[]{quote(e.getLocalizedMessage())});
        }
    }

    @JavascriptInterface
    public void fetchCustomEventDone() {
        if (adEventListener != null) {
            final InterstitialEngine engine = this;
            handler.post(new Task(engineContext) {
                @Override
                public void execute() {
                    engine.request(engine.tracker.pixel, "{}", "GET", null);
                    adCallback.onAdLoaded(adEventListener);
                }
            });
        }
    }


    @JavascriptInterface
    public void onError(final String params) {
        this.handler.post(new Task(engineContext) {
            @Override
            public void execute() {
                adCallback.onError(new Exception(params));
            }
        });
    }

    @JavascriptInterface
    public String cacheVideoURL(String params) {
        String resp = cache.getProxyUrl(params,false);
        return resp;
    }

    /**
     * onResponse carries markup, type and the "moat" flag. onAdLoaded carries a custom event that
     * the caller then drives through show().
     */
    public interface InterstitialCallback {
        public void onResponse(final String adJson, String type, String m);

        void onAdLoaded(AdEventListener adapter);

        void onError(Exception e);
    }
}
