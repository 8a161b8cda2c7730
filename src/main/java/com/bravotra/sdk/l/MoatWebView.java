/*
 * Ad WebView base that wires a page bridge named bravotra to listener callbacks and optional Moat
 * viewability tracking. The constructor fixes the tag page URL, starts with Moat off and a no-op
 * listener, exposes itself to page script, and starts Moat analytics when given an activity.
 * Script calls to onSuccess or onFail arrive off the main thread. They are turned into listener
 * callbacks posted to the main-looper handler, each wrapped in a Task so listener exceptions are
 * reported rather than thrown. Moat support is read from the ad JSON, and missing Moat classes are
 * tolerated.
 */
package com.bravotra.sdk.l;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.moat.analytics.mobile.mat.MoatAnalytics;
import com.moat.analytics.mobile.mat.MoatFactory;
import com.moat.analytics.mobile.mat.MoatOptions;
import com.moat.analytics.mobile.mat.TrackerListener;
import com.moat.analytics.mobile.mat.WebAdTracker;
import com.bravotra.sdk.networking.RequestParams;
import com.bravotra.sdk.j.Task;
import com.bravotra.sdk.support.DeviceInfoStore;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MoatWebView extends AdWebView {

    /**
     * Assignments here, in setListener and in BannerWebView never store null, so callbacks are
     * invoked without null checks.
     */
    WebViewListener listener;
    WebAdTracker moatTracker = null;

    public MoatWebView(Context context, int width, int height, String placementId) {
        super(context, width, height, "https://sdk.adtag-host.example/dist/tagBanner.html", placementId, false);
        DeviceInfoStore.getInstance(this.context);
        listener = new NoOpListener();
        // Registered during construction so page script can call the annotated methods under the
        // name bravotra.
        addJavascriptInterface(this, "bravotra");
        setup();
    }

    /**
     * Overridable hook that runs at the end of construction.
     */
    protected void setup() {
        startMoat(context);
    }

    @JavascriptInterface
    public void onSuccess() {
        final View webView = this;
        handler.post(new Task(context) {
            @Override
            public void execute() {
                listener.onAdLoaded(webView);
            }
        });
    }

    @JavascriptInterface
    public void onSuccess(String json) {
        setMoatSupported(json);
        final View webView = this;
        handler.post(new Task(context) {
            @Override
            public void execute() {
                if (moatEnabled) {
                    startMoatTracking();
                }
                listener.onAdLoaded(webView);
            }
        });
    }

    /**
     * Can only turn Moat on. A moat value of 1 sets the flag, while other values and a missing key
     * leave it unchanged; unparseable JSON or a non-numeric value is logged. Example: {"moat":1}
     * enables tracking and {"moat":0} changes nothing.
     */
    void setMoatSupported(String adJson) {
        try {
            JSONObject jsonAdObject = new JSONObject(adJson);
            if (jsonAdObject.has("moat")) {
                int moatInt = jsonAdObject.getInt("moat");
                if (moatInt == 1) {
                    moatEnabled = true;
                }
            }
        } catch (JSONException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    @JavascriptInterface
    public void onFail(String reason) {
        Log.w("onFail", "onFail: " + reason);
        notifyFailure(this, reason);
    }

    /**
     * Copies the given parameters into this view's own; null or empty input changes nothing.
     */
    public void setParams(RequestParams params) {
        if (params != null) {
            if (params.getParams().size() > 0) {
                this.params.addAll(params.getParams());
            }
        }
    }

    /**
     * Creates a fresh tracker on each call. When the Moat classes are absent, the tracker is null
     * and no tracking starts.
     */
    void startMoatTracking() {
        moatTracker = createTracker(this);
        if (moatTracker != null) {
            moatTracker.startTracking();
        }
    }

    @Override
    void onLinkClicked() {
        listener.onAdClicked(this);
    }

    @Override
    protected JSONObject getAd() {
        return null;
    }

    void notifyFailure(final MoatWebView view, final String error) {
        handler.post(new Task(context) {
            @Override
            public void execute() {
                // Only this exact reason string selects onNoAd. Any other text, even with
                // different case, goes to onAdFailed with the reason passed through.
                if (error.equals("No Ad Available")) {
                    listener.onNoAd(view);
                } else {
                    listener.onAdFailed(view, error);
                }
            }
        });
    }

    public void setListener(WebViewListener listener) {
        if (listener == null) {
            this.listener = new NoOpListener();
        } else {
            this.listener = listener;
        }
    }

    public interface WebViewListener {
        void onAdLoaded(View v);

        void onAdFailed(View v, String error);

        void onAdClicked(View v);

        void onNoAd(View v);
    }

    /**
     * Returns null when the Moat library is missing at runtime. The listener only logs tracker
     * state changes.
     */
    private static WebAdTracker createTracker(WebView view) {
        WebAdTracker moatTracker = null;
        try {
            moatTracker = MoatFactory.create().createWebAdTracker(view);
            moatTracker.setListener(new TrackerListener() {
                @Override
                public void onTrackingStarted(String s) {
                    Log.d("MoatTracker", "onTrackingStarted");
                }

                @Override
                public void onTrackingFailedToStart(String s) {
                    Log.d("MoatTracker", "onTrackingFailedToStart");
                }

                @Override
                public void onTrackingStopped(String s) {
                    Log.d("MoatTracker", "onTrackingStopped");
                }
            });
        } catch (NoClassDefFoundError e) {
            moatTracker = null;
        }
        return moatTracker;
    }

    private static void startMoat(Context mContext) {
        // An Activity is needed to reach the Application, so other contexts skip Moat start
        // entirely. Location and advertising-ID collection are switched off in the options.
        if (mContext instanceof Activity) {
            try {
                MoatOptions options = new MoatOptions();
                options.disableLocationServices = true;
                options.disableAdIdCollection = true;
                MoatAnalytics.getInstance().start(options, ((Activity) mContext).getApplication());
                Log.d("startMoat", "Starting MoatAnalytics");
            } catch (NoClassDefFoundError e) {
                Log.e("startMoat", "NO MOAT!!!");

            }
        }
    }

    /**
     * Default listener that ignores every event, letting callers invoke the listener without
     * checking for null.
     */
    public static class NoOpListener implements WebViewListener {

        @Override
        public void onAdLoaded(View v) {

        }

        @Override
        public void onAdFailed(View v, String details) {

        }

        @Override
        public void onAdClicked(View v) {

        }

        @Override
        public void onNoAd(View v) {

        }
    }

}
