package com.moat.analytics.mobile.mat;

import android.webkit.WebView;

/**
 * Stand-in for Moat's tracker factory (Moat SDK, not served by any registry).
 */
public final class MoatFactory {

    private MoatFactory() {
    }

    public static MoatFactory create() {
        return new MoatFactory();
    }

    public WebAdTracker createWebAdTracker(WebView webView) {
        return new WebAdTracker();
    }
}
