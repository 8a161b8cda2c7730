package eu.ralravik.RalraVik_cz.webView.view;

import android.os.Bundle;

public interface WebContentView {

    /**
     * onRestoreState expects a bundle filled by this method.
     */
    void onSaveState(Bundle bundle);

    void onRestoreState(Bundle bundle);

    void reloadWebView();

    void update(String url);

    void setListener(WebViewContentListener listener);
}
