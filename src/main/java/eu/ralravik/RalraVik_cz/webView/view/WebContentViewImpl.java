/*
 * Wraps a WebView: it saves and restores the WebView's state through Bundles, reloads, loads URLs,
 * and reports page start, finish, progress and title events to one listener. configureWebView must
 * run first, because it installs the clients that raise those events.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebContentViewImpl implements WebContentView {

    private final WebView webView;
    /**
     * Set later through setListener. Each callback checks it for null, so events that arrive
     * before it is set are dropped.
     */
    private WebViewContentListener listener;

    WebContentViewImpl(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onSaveState(Bundle bundle) {
        webView.saveState(bundle);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        webView.restoreState(bundle);
    }

    @Override
    public void reloadWebView() {
        webView.reload();
    }

    @SuppressLint("SetJavaScriptEnabled")
    void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        // Overview mode with a wide viewport opens pages zoomed out to the screen width. Pinch
        // zoom is on, but the on-screen zoom buttons stay hidden.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if(listener != null) {
                    listener.onLoadPageStart(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(listener != null) {
                    listener.onLoadPageFinish(url);
                }
            }
        });
        // Progress and title come from this WebChromeClient, while page start and finish come from
        // the WebViewClient above, so both clients are needed for the full set of events.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if(listener != null) {
                    listener.onProgressChange(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if(listener != null) {
                    listener.onTitleChanged(title);
                }
            }
        });
    }

    @Override
    public void update(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void setListener(WebViewContentListener listener) {
        this.listener = listener;
    }
}
