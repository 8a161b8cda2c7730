/*
 * Drives one interstitial ad from request to display. The constructor starts an analytics session,
 * sets up the SDK and an InterstitialEngine, and installs a no-op listener. load() waits for the
 * engine, fills the shared RequestParams with size, device, GDPR and location data, and asks the
 * engine for an ad. The engine answers either with ad markup, which is packed into an Intent for
 * InterstitialActivity, or with a custom-event AdEventListener. show() later uses whichever of
 * these is set, and success or failure reaches the caller through the AdRequestListener.
 */
package com.bravotra.sdk.interstitial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.util.Log;

import com.bravotra.sdk.ad.AdEvent;
import com.bravotra.sdk.ad.AdEventListener;
import com.bravotra.sdk.core.AnalyticsLogger;
import com.bravotra.sdk.core.SdkInitializer;
import com.bravotra.sdk.moat.MoatSession;
import com.bravotra.sdk.networking.RequestParams;
import com.bravotra.sdk.j.Task;
import com.bravotra.sdk.javascript.EngineEvent;
import com.bravotra.sdk.javascript.InterstitialEngine;
import com.bravotra.sdk.k.LocationProvider;
import com.bravotra.sdk.support.AdSizeMatcher;
import com.bravotra.sdk.support.AdTracker;
import com.bravotra.sdk.support.DeviceInfoStore;
import com.bravotra.sdk.support.DisplayUtils;

public class AdRequest {
    RequestParams params;
    private Context context;
    /**
     * Ad size sent in the request and passed to the activity. resolveSize sets it, and it falls
     * back to 320x480 when no better match is found.
     */
    private int adHeight, adWidth;
    private String inventoryHash, source;
    /**
     * The constructor sets this to emptyListener, and so does setListener(null).
     */
    private AdRequestListener listener;
    /**
     * Built only from a markup response. show() launches it when no custom-event listener is set.
     */
    private Intent intent;
    String adType;
    /**
     * Custom event delivered by the engine. load() clears it, and when it is set it takes
     * precedence over intent in show().
     */
    AdEventListener adListener;
    InterstitialEngine engine;
    private final Handler handler;
    private AdRequestListener emptyListener = new AdRequestListener() {
        @Override
        public void onAdLoaded(AdRequest ad) {
        }

        @Override
        public void onError(String error) {
        }
    };
    /**
     * While this is false, each loadInterstitial call recomputes the size.
     */
    boolean sizeResolved = false;


    public AdRequest(Context context, String inventoryHash) {

        AnalyticsLogger.getInstance().startSession(context, inventoryHash, "interstitial");

        SdkInitializer.initialize(context);
        AnalyticsLogger.getInstance().addEvent("Interstitial constructor","interstitial", AnalyticsLogger.getCallerInfo());

        this.context = context;
        this.inventoryHash = inventoryHash;
        this.params = new RequestParams();
        source = "core";
        this.handler = new Handler(this.context.getMainLooper());
        // Engine readiness is polled by load(), so the ready callback is left empty.
        engine = new InterstitialEngine(this.context, new EngineEvent.EngineCallback() {
            @Override
            public void onReady(EngineEvent event) {
            }
        });
        listener = emptyListener;

        DeviceInfoStore.getInstance(this.context);
        AdTracker.postDmp(this.context);
        AdTracker.startBravoTraService(this.context);
    }

    /**
     * Clears the previous custom-event result, then waits for the engine. Each retry re-enters
     * load() and posts another 200 ms check. Example: if the engine becomes ready 450 ms after the
     * call, the checks run at 200 and 400 ms and the load happens at the 600 ms tick.
     */
    public void load() {
        adListener = null;
        adType = null;
        if (engine.isReady())
            loadInterstitial();
        else {
            // Poll until the engine is ready
            handler.postDelayed(new Task(this.context) {
                @Override
                public void execute() {
                    if (!engine.isReady())
                        load();
                    else
                        loadInterstitial();
                }
            }, 200);
        }
    }


    /**
     * Requires a non-empty inventory hash, otherwise only the error path runs. Any exception while
     * building params or starting the request is reported through notifyError with a prefix.
     */
    protected void loadInterstitial() {
        try {

            if ((inventoryHash != null) && (!inventoryHash.isEmpty())) {

                if (!sizeResolved) resolveSize();
                applyParams();

                // Add the Android location to params
                try {
                    Location l = LocationProvider.getInstance().getLastLocation(this.context);
                    if (l != null) {
                        params.putDouble("latitude", l.getLatitude());
                        params.putDouble("longitude", l.getLongitude());
                    } else {
                        params.putString("latitude", null);
                        params.putString("longitude", null);
                    }
                } catch (Throwable e) {
                    // ignore
                }


                final AdRequest request = this;
                // There are two success paths. onResponse handles ad markup shown by
                // InterstitialActivity, and onAdLoaded handles a custom event that show() drives
                // directly.
                engine.loadAd("https://sdk.adengine.example/dist/engine/interstitial_android.js", params, new InterstitialEngine.InterstitialCallback() {
                    @Override
                    public void onResponse(String adResp, String type, String moat) {
                        AnalyticsLogger.getInstance().addEvent("onBravoTraAdLoaded","interstitial", AnalyticsLogger.getCallerInfo());

                        adType = type;
                        intent = new Intent();
                        // Required because context need not be an Activity, and Android needs a
                        // new task to start an activity from any other context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The activity is resolved by class name inside the host app's package, so
                        // it must be declared in the app's manifest.
                        intent.setClassName(context.getPackageName(), "com.bravotra.sdk.interstitial.InterstitialActivity");
                        intent.putExtra("adType", type);
                        intent.putExtra("adResp", adResp);
                        intent.putExtra("adWidth", adWidth);
                        intent.putExtra("adHeight", adHeight);
                        intent.putExtra("invh", inventoryHash);
                        intent.putExtra("BravotraParams", params.getParams());
                        intent.putExtra("orientation", context.getResources().getConfiguration().orientation);

                        // Only the exact string "1" sets the extra to 1 and starts a session. Null
                        // or any other value sends 0.
                        if (moat != null && moat.equals("1")) {
                            intent.putExtra("moat", 1);
                            MoatSession.start(context);
                        } else {
                            intent.putExtra("moat", 0);
                        }
                        if (listener != null)
                            listener.onAdLoaded(request);
                    }

                    @Override
                    public void onAdLoaded(final AdEventListener adListener) {
                        // The custom event receives an empty AdEvent before it is stored and
                        // before the caller is told the ad has loaded.
                        adListener.onAdEvent(new AdEvent() {
                        });
                        AdRequest.this.adListener = adListener;
                        listener.onAdLoaded(request);
                        Log.d("tag","tag");
                    }

                    @Override
                    public void onError(Exception e) {
                        notifyError(e.getLocalizedMessage());
                    }
                });
            } else
                notifyError("No inventory hash set");
        } catch (Exception e) {
            notifyError("Error in loading interstitial: " + e.getLocalizedMessage());
        }
    }

    /**
     * The custom-event listener wins over intent. If a load has set neither, the caller gets an
     * error instead of a launch.
     */
    public void show() {

        AnalyticsLogger.getInstance().addEvent("show", "interstitial", AnalyticsLogger.getCallerInfo());

        if (adListener != null){
            adListener.onAdShown();
        } else if (intent != null) {
            startActivity();
        } else {
            notifyError("please call show() only after onInterstitialLoaded");
        }
    }

    /**
     * Posts to the main looper, so the launch runs on the UI thread whichever thread show() was
     * called from.
     */
    private void startActivity() {
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                context.startActivity(intent);
            }
        });
    }

    /**
     * Reports to the listener and also logs, so an error stays visible even when the no-op
     * listener is installed.
     */
    public void notifyError(String message) {
        if (listener != null)
            listener.onError(message);
        Log.e("BravoTraInterstitial", "Error getting interstitial: " + message);
    }

    /**
     * Starts from 320x480 and replaces it with AdSizeMatcher's pick for the screen. If that
     * throws, the defaults stay. Example: a failing screen lookup sends width 320 and height 480.
     */
    private void resolveSize() {
        // Find the best match
        adHeight = 480;
        adWidth = 320;
        try {
            Point rs = AdSizeMatcher.findBestSize(DisplayUtils.getScreenSize(context), true);
            adWidth = rs.x;
            adHeight = rs.y;
        } catch (Exception e) {
            Log.d("BravoTraInterstitial", "Error in getting size from screen using default");
        }
    }

    /**
     * Must run after resolveSize, because setInterstitial writes the current adWidth and adHeight
     * into params.
     */
    private void applyParams() {
        params.addDeviceInfo(context);
        params.setInterstitial(adWidth, adHeight, inventoryHash, source);
        params.addGdprParams(context);
    }
    /**
     * Null is replaced by the no-op listener. The chosen listener is also stored in the
     * process-wide AdRequestRegistry, where the last call from any AdRequest wins.
     */
    public void setListener(AdRequestListener listener) {
        if (listener != null)
            this.listener = listener;
        else
            this.listener = emptyListener;
        AdRequestRegistry.getInstance().setListener(this.listener);
    }

    /**
     * Null or empty input keeps the previous source, which starts as "core".
     */
    public void setSource(String source) {
        if (source!=null && !source.isEmpty())
            this.source = source;
    }

    /**
     * Merges into the existing params instead of replacing them. Null or empty sets are ignored.
     */
    public void setParams(RequestParams params) {
        if (params != null && params.getParams().size() > 0)
            this.params.addAll(params.getParams());
    }
}
