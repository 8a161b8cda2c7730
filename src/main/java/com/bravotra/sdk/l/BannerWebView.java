/*
 * Banner ad view that keeps a raw ad JSON string, reports itself loaded, loads the resolved tag
 * page and enables Moat measurement when the JSON asks for it. The page reads the size, the parsed
 * ad and a fixed no-close-button flag through getAd. When the page reports success, it starts Moat
 * tracking and passes the placement, package name and raw JSON to the page's moat_init function.
 */
package com.bravotra.sdk.l;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.bravotra.sdk.core.SdkInitializer;
import com.bravotra.sdk.j.Task;
import com.bravotra.sdk.support.DeviceInfoStore;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerWebView extends MoatWebView {

    private String adJson;

    public BannerWebView(Context context, String url, int width, int height, String placementId, WebViewListener listener) {
        super(context, width, height, placementId);
        this.url = url;
        // A null listener keeps the no-op listener set by the parent constructor.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void load(String adJson) {
        this.adJson = adJson;
        // Load is announced before the page loads. onAdLoaded is posted to the main looper, so it
        // runs after this method returns.
        notifyLoaded();
        loadUrl(SdkInitializer.resolveUrl(this.url));
        setMoatSupported(adJson);
    }

    @Override
    protected JSONObject getAd() {
        JSONObject ad = new JSONObject();
        try {
            ad.put("width", width);
            ad.put("height", height);
            // If the stored string fails to parse, the error is logged and closeButton is left out
            // as well.
            ad.put("json", new JSONObject(this.adJson));
            ad.put("closeButton", false);
        } catch (JSONException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        return ad;
    }

    public void notifyLoaded() {
        final View webView = this;
        handler.post(new Task(context) {
            @Override
            public void execute() {
                listener.onAdLoaded(webView);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void onSuccess() {
        final BannerWebView webView = this;
        handler.post(new Task(context) {
            @Override
            public void execute() {
                // This view is constructed with the flag false, so it is true only after
                // setMoatSupported saw moat equal to 1.
                if (moatEnabled) {
                    startMoatTracking();
                    DeviceInfoStore deviceInfoStore = DeviceInfoStore.getInstance(context);
                    String packageName = deviceInfoStore.getPackageName();
                    // The ad JSON is spliced in as a raw object literal, not as a quoted string.
                    String script = "moat_init('" + placementId + "', '" + packageName + "' ," + BannerWebView.this.adJson + " );";
                    webView.evaluateJavascript(script, null);
                }
            }
        });
    }


}
