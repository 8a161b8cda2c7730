/*
 * Bridges Java and a loaded ad script. loadAd fetches the script from a URL built from the request
 * params, then calls the script's fetchAd function with the params as JSON. The script answers
 * through the @JavascriptInterface methods: onResponse hands ad JSON to the EngineListener,
 * fetchCustomEvent creates and starts a native adapter, fetchCustomEventDone fires the impression
 * pixel and reports the adapter, and onError reports failures. Listener work is posted through the
 * inherited handler. The listener, adapter, tracker and view fields are shared between these
 * calls, and each loadAd resets them.
 */
package com.bravotra.sdk.javascript;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.bravotra.sdk.ad.AdData;
import com.bravotra.sdk.ad.AdNetworkAdapter;
import com.bravotra.sdk.ad.ImpressionTracker;
import com.bravotra.sdk.core.AnalyticsLogger;
import com.bravotra.sdk.networking.RequestParams;
import com.bravotra.sdk.j.Task;

public class AdEngine extends EngineEvent {
    private String adJson;
    /**
     * Receives every result of the current load. Each loadAd replaces it.
     */
    private EngineListener listener;
    protected View view;
    protected AdNetworkAdapter adapter;
    /**
     * fetchCustomEvent sets adapter and tracker, and loadAd clears them. A non-null adapter is
     * what lets fetchCustomEventDone report.
     */
    protected ImpressionTracker tracker;
    private final Context engineContext;

    public AdEngine(Context context, EngineEvent.EngineCallback callback) {
        super(context, callback);
        this.engineContext = context;
    }

    public void loadAd(final String base, final RequestParams params, EngineListener listener) {

        this.listener = listener;
        this.view = null;
        this.adapter = null;
        this.tracker = null;
        final AdEngine engine = this;

        fetchScript(params.buildUrl(base), new ResultCallback() {
            @Override
            public void onResult(Exception e, String response) {
                handler.post(new Task(engineContext) {
                    @Override
                    public void execute() {
                        // The format string becomes fetchAd(%s);, so params serialising to
                        // {"w":320} run as fetchAd({"w":320});.
                        String fetchCall = String.format("fetchAd(" + "%s"+");",  params.toJson().toString());
                        engine.evaluateScript(fetchCall);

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
                    JSONObject json = new JSONObject(response);
                    JSONObject config = new JSONObject();

                    // Analytics config is applied from the raw response before the ad is
                    // inspected.
                    AnalyticsLogger.getInstance().applyConfig(response);

                    adJson = null;
                    if (json.has("ad")){
                        JSONObject ad = json.getJSONObject("ad");
                        adJson = ad.toString();
                        JSONObject request = ad.getJSONObject("request");
                        if (request.has("userMetadata")){
                            JSONObject userData = request.getJSONObject("userMetadata");
                        }
                    }
                    if (adJson != null){
                        listener.onAdResponse(adJson);
                    }

                } catch (JSONException e) {
                    listener.onError(e);
                }
            }
        });
    }

    /**
     * Instantiates com.bravotra.sdk.customevents.<className> through its public no-arg constructor.
     * "width" and "height" are required. Any failure is returned to the named JavaScript callback
     * as a quoted message.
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
            // throws and is reported like any other failure.
            if (paramsObject.has("demo_age"))
                params.put("demo_age", paramsObject.getInt("demo_age"));
            if (paramsObject.has("yob"))
                params.put("yob", paramsObject.getInt("yob"));
            if (paramsObject.has("demo_gender"))
                params.put("demo_gender", paramsObject.getString("demo_gender"));

            String packageName = "com.bravotra.sdk.customevents";
            final AdNetworkAdapter adapter = (AdNetworkAdapter) Class.forName(packageName + '.' + impression.className).getConstructor().newInstance();



            final AdEngine engine = this;
            // Stored before loading starts, so a later fetchCustomEventDone can find the adapter
            // and its pixel.
            engine.adapter = adapter;
            engine.tracker = impression;

            handler.post(new Task(engineContext) {
                @Override
                public void execute() {
                    AdData data = new AdData() {
                    };


                    // The adapter loads on the handler, while the reflective instantiation above
                    // runs on the calling bridge thread.
                    adapter.loadAd(engineContext, data,impression.parameter, params);
                }
            });
        } catch (Exception e) {
            runCallbackWithArgs(callback, new String[]{quote(e.getLocalizedMessage())});
        }
    }

    @JavascriptInterface
    public void fetchCustomEventDone() {
        if (adapter != null) {
            final AdEngine engine = this;
            handler.post(new Task(engineContext) {
                @Override
                public void execute() {
                    engine.request(engine.tracker.pixel, "{}", "GET", null);
                    listener.onAdLoaded(adapter, view);
                }
            });
        }
    }

    @JavascriptInterface
    public void onError(final String params) {
        this.handler.post(new Task(engineContext) {
            @Override
            public void execute() {
                listener.onError(new Exception(params));
            }
        });
    }

    public interface EngineListener {
        public void onAdResponse(final String adJson);
        void onAdLoaded(AdNetworkAdapter adapter, View view);

        void onError(Exception e);
    }
}
