package com.bravotra.sdk.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bravotra.sdk.core.AnalyticsLogger;
import com.bravotra.sdk.l.BannerWebView;
import com.bravotra.sdk.l.MoatWebView;
import com.bravotra.sdk.networking.RequestParams;

import java.util.HashMap;

/**
 * Shows the interstitial that AdRequest loaded: the ad response from the intent in the ad tag's
 * web view, full screen; it closes on back, on failure and when the ad has nothing to show.
 */
public class InterstitialActivity extends Activity {

    static final String TAG_URL = "https://sdk.adtag-host.example/dist/tagBanner.html";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RequestParams params = new RequestParams();
        HashMap<String, String> sentParams = (HashMap<String, String>) getIntent().getSerializableExtra("BravotraParams");
        if (sentParams != null) {
            params.addAll(sentParams);
        }

        BannerWebView webView = new BannerWebView(this, params.buildUrl(TAG_URL),
                getIntent().getIntExtra("adWidth", 320), getIntent().getIntExtra("adHeight", 480),
                getIntent().getStringExtra("invh"), new MoatWebView.WebViewListener() {
            @Override
            public void onAdLoaded(View v) {
                AnalyticsLogger.getInstance().addEvent("onInterstitialShown", "interstitial", AnalyticsLogger.getCallerInfo());
            }

            @Override
            public void onAdFailed(View v, String error) {
                AnalyticsLogger.getInstance().addEvent("onInterstitialFailed: " + error, "interstitial", AnalyticsLogger.getCallerInfo());
                finish();
            }

            @Override
            public void onAdClicked(View v) {
                AnalyticsLogger.getInstance().addEvent("onInterstitialClicked", "interstitial", AnalyticsLogger.getCallerInfo());
            }

            @Override
            public void onNoAd(View v) {
                finish();
            }
        });
        setContentView(webView);
        webView.load(getIntent().getStringExtra("adResp"));
    }
}
