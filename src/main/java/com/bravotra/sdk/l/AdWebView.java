/*
 * Base WebView for ad creatives. The constructor starts an analytics session, initializes the SDK,
 * sizes the view from dp dimensions and configures JavaScript, storage and clients. Every
 * navigation is kept out of the view. After any touch, each link opens in an external browser
 * activity and subclasses are told through onLinkClicked. JavaScript dialogs are cancelled.
 * Subclasses supply the ad object through getAd, which page script reads as a string through
 * adJSONString. Request parameters turn the tag URL into the loaded URL.
 */
package com.bravotra.sdk.l;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.bravotra.sdk.core.AnalyticsLogger;
import com.bravotra.sdk.core.SdkInitializer;
import com.bravotra.sdk.networking.RequestParams;
import com.bravotra.sdk.support.DisplayUtils;

import org.json.JSONObject;

public abstract class AdWebView extends WebView {

    /**
     * Dimensions are in dp and are converted to pixels in initLayout.
     */
    int width, height;
    String url;
    Context context;
    Handler handler;
    RequestParams params;
    boolean ready;
    String adapter;
    String placementId;
    boolean moatEnabled;
    // link loads are only opened in the browser after the user touched the view
    boolean userTouched = false;

    public AdWebView(Context context, int width, int height, String url, String placementId, boolean moatEnabled) {
        super(context);
        AnalyticsLogger.getInstance().startSession(context, placementId, null);
        SdkInitializer.initialize(context);
        this.ready = false;
        this.url = url;
        this.placementId = placementId;
        this.context = context;
        this.width = width;
        this.height = height;
        this.params = new RequestParams();
        this.handler = new Handler(this.context.getMainLooper());
        // Default adapter name, which setAdapter replaces only with a non-null, non-empty value.
        this.adapter = "core";
        this.moatEnabled = moatEnabled;

        // Runs after every field above is set, because sizing needs width, height and context, and
        // the clients read userTouched and context.
        initLayout();
    }

    protected void initLayout() {
        setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(width, context), DisplayUtils.dpToPx(height, context)));
        setWebViewSettings(this);
    }

    private void setWebViewSettings(final AdWebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Remote WebView debugging is turned on only for debuggable apps on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigations before any touch are dropped silently. Returning true below keeps
                // every navigation, touched or not, out of this view.
                if (webView.userTouched) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector leaves the choice of app to the
                        // system's browsable activity resolution. NEW_TASK is required when the
                        // context is not an activity.
                        i.setComponent(null);
                        i.setSelector(null);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webView.context.startActivity(i);
                    } catch (Throwable t) {
                        Log.d("BravoTraBanner", "launch browser exception");
                    }
                    // Called even when launching the browser failed, since the catch above only
                    // logs.
                    onLinkClicked();
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Cancelling and returning true suppresses the dialog, and the page sees it as
                // dismissed.
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                result.cancel();
                return true;
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch to normal WebView handling. The flag is never
                // reset, so after one touch every later navigation opens the browser.
                webView.userTouched = true;
                return false;
            }
        });
    }

    abstract void onLinkClicked();

    protected abstract JSONObject getAd();

    /**
     * Exposed to page script; serializes whatever object the subclass builds in getAd.
     */
    @JavascriptInterface
    public String adJSONString() {
        return getAd().toString();
    }

    public void setAdapter(String adapter) {
        if (adapter != null && !adapter.isEmpty()) {
            this.adapter = adapter;
        }
    }

    /**
     * Stored in the request parameters that getTagUrlWithParams uses to build the URL.
     */
    public void setSecure(boolean secure) {
        this.params.setSecure(secure);
    }

    public String getTagUrlWithParams() {
        return this.params.buildUrl(this.url);
    }

}
