/*
 * Connects the web content view, toolbar view and toolbar model, and moves their state into and
 * out of a State<Bundle>. onLoad wires the listeners, restores the WebView's own bundle, fills the
 * model from the saved title and URL, and then loads that URL. onSave writes the title, the URL
 * and a fresh WebView bundle back. Both methods, and any code that pre-fills the state, must use
 * the same keys.
 */
package eu.ralravik.RalraVik_cz.webView;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.webView.view.ActionBarView;
import eu.ralravik.RalraVik_cz.webView.view.WebContentView;
import eu.ralravik.RalraVik_cz.webView.view.WebViewContentListenerImpl;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;

public final class WebViewPresenter implements Presenter<Bundle> {

    /**
     * The hosting activity writes its start URL under an identical key string, so the two values
     * must stay equal.
     */
    public static final String ARG_URL = "ARG_URL";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_WEBVIEW_STATE = "ARG_WEBVIEW_STATE";

    private final WebContentView webContentView;
    private final ActionBarView actionBarView;
    private final ActionBarListener actionBarListener;
    private final ActionBarModel actionBarModel;

    public WebViewPresenter(
            WebContentView webContentView,
            ActionBarView actionBarView,
            ActionBarListener actionBarListener,
            ActionBarModel actionBarModel) {
        this.webContentView = webContentView;
        this.actionBarView = actionBarView;
        this.actionBarListener = actionBarListener;
        this.actionBarModel = actionBarModel;
    }

    @Override
    public void onLoad(State<Bundle> state) {
        actionBarView.setListener(actionBarListener);
        webContentView.setListener(new WebViewContentListenerImpl(actionBarView, actionBarModel));

        Bundle bundleState = state.getStorage().getBundle(ARG_WEBVIEW_STATE);
        webContentView.onRestoreState(bundleState);

        actionBarModel.setTitle(state.getString(ARG_TITLE));
        actionBarModel.setUrl(state.getString(ARG_URL));
        // The toolbar is drawn from the model before the page load begins; after that, load
        // callbacks keep it current through the listener set above.
        actionBarView.update(actionBarModel);
        webContentView.update(actionBarModel.getUrl());
    }

    @Override
    public void onSave(State<Bundle> state) {
        Bundle webViewBundleState = new Bundle();
        webContentView.onSaveState(webViewBundleState);

        state.putString(ARG_TITLE, actionBarModel.getTitle());
        state.putString(ARG_URL, actionBarModel.getUrl());
        state.getStorage().putBundle(ARG_WEBVIEW_STATE, webViewBundleState);
    }
}
