package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A full-screen page that the web config puts in place of the app ("www modal").
 */
public class WebViewInfo extends Activity {

    public static final String WEBVIEWINFO_ARG_URL = "WEBVIEWINFO_ARG_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView instead of opening a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(WEBVIEWINFO_ARG_URL);
        // Without a URL extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
