/*
 * Hosts the web screen: it builds the holder, views, listener and model, hands them to a
 * WebViewPresenter, and keeps the presenter's State across recreation. On a fresh start only, the
 * start URL is copied from the launching Intent into the state. The state is saved under its own
 * key, swapped back in on restore, and handed to onLoad in onResume.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.webView.ActionBarModelImpl;
import eu.ralravik.RalraVik_cz.webView.WebViewPresenter;
import eu.ralravik.RalraVik_cz.webView.view.popupmenu.PopupMenuBuilderFactory;
import eu.ralravik.javalib.dependency.State;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Its string equals WebViewPresenter.ARG_URL, so a URL stored under this key is the one onLoad
     * reads.
     */
    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE";

    /**
     * Starts with an empty bundle and is replaced by the saved one when the activity is restored.
     */
    private State<Bundle> state = new AdvancedSaveState(new Bundle());
    private WebViewPresenter presenter;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web_view);

        final ActionBarHolder actionBarHolder = new ActionBarHolder(this);
        // Binding the holder needs the content view, which is why setContentView runs before it.
        setSupportActionBar(actionBarHolder.toolbar);

        webView = (WebView) findViewById(R.id.web_view);

        final WebContentViewImpl webContentView = new WebContentViewImpl(webView);
        webContentView.configureWebView();

        presenter = new WebViewPresenter(
                webContentView,
                new ActionBarView(actionBarHolder, new ProgressBarAnimatorImpl()),
                new ActionBarListenerImpl(this, webContentView, new PopupMenuBuilderFactory()),
                new ActionBarModelImpl());

        // if the activity starts from openUrl function url must be extracted from intent
        trySetStateFromIntent(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter writes into the state's storage bundle, and that bundle is then nested in
        // outState under ARG_PRESENTER_STATE.
        presenter.onSave(state);
        outState.putBundle(ARG_PRESENTER_STATE, state.getStorage());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        Bundle presenterBundleState = savedInstanceState.getBundle(ARG_PRESENTER_STATE);
        // If no presenter bundle was saved, the state created with the activity stays in use.
        if(presenterBundleState != null) {
            state = new AdvancedSaveState(presenterBundleState);
        }
    }

    /**
     * onResume is called instead of onStart because it is called after onRestoreInstanceState()
     * which is responsible for filling state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the listeners are set again and the stored URL is loaded
        // again each time the activity returns.
        presenter.onLoad(state);
    }

    public static void openUrl(String articleUrl, Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(ARG_URL, articleUrl);
        context.startActivity(intent);
    }

    /**
     * Try set url to presenter's state. If activity is not start from openUrl function, this method do nothing
     */
    private void trySetStateFromIntent(Bundle rawBundle) {
        Intent intent = getIntent();
        // A non-null saved bundle means the activity was recreated and its restored state already
        // holds the URL, so the intent extra is skipped.
        if(rawBundle == null && intent != null) {
            String url = intent.getStringExtra(ARG_URL);
            if(url != null) {
                state.putString(ARG_URL, url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Navigate back in web history before leaving the activity
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
