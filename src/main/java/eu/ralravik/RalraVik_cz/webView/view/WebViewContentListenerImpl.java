/*
 * Turns web page events into toolbar model changes and redraws the toolbar after each change. Only
 * onLoadPageFinish touches visibility, and it turns the progress bar off; nothing here turns it
 * back on.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import eu.ralravik.RalraVik_cz.webView.ActionBarModel;

public class WebViewContentListenerImpl implements WebViewContentListener {

    private final ActionBarView actionBarView;
    private final ActionBarModel actionBarModel;

    public WebViewContentListenerImpl(ActionBarView actionBarView, ActionBarModel actionBarModel) {
        this.actionBarView = actionBarView;
        this.actionBarModel = actionBarModel;
    }

    @Override
    public void onTitleChanged(String title) {
        actionBarModel.setTitle(title);
        actionBarView.update(actionBarModel);
    }

    @Override
    public void onLoadPageStart(String url) {
        actionBarModel.setUrl(url);
        actionBarView.update(actionBarModel);
    }

    @Override
    public void onLoadPageFinish(String url) {
        actionBarModel.setProgressVisibility(false);
        actionBarModel.setUrl(url);
        actionBarView.update(actionBarModel);
    }

    @Override
    public void onProgressChange(int newProgress) {
        actionBarModel.setProgress(newProgress);
        actionBarView.update(actionBarModel);
    }
}
