package eu.ralravik.RalraVik_cz.webView.view;

public interface WebViewContentListener {

    void onTitleChanged(String title);

    void onLoadPageStart(String url);

    void onLoadPageFinish(String url);

    void onProgressChange(int newProgress);
}
