package eu.ralravik.RalraVik_cz.webView.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;

import java.util.List;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A news article opened from the app shows in the in-app browser, which loads it and shares its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class, WebViewTest.DeviceWebView.class})
public class WebViewTest {

    private static final String ARTICLE = "http://localhost:38217/news/nlf7-report";

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void articleIsLoadedAndSharedWithItsAddress() {
        AppHost host = new AppHost();
        WebViewActivity.openUrl(ARTICLE, StartMain.toMainScreen(host));
        assertTrue(host.runUntil(activity -> activity instanceof WebViewActivity, 5000));
        Activity browser = host.topActivity();
        assertEquals(ARTICLE, shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());

        browser.findViewById(R.id.share_button).performClick();
        host.run(100);
        List<Intent> sent = host.outsideIntents();
        Intent share = sent.get(sent.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(ARTICLE));
    }

    /**
     * Android's WebView answers restoreState(null) (a first opening) with null; Robolectric's
     * stand-in would throw.
     */
    @Implements(WebView.class)
    public static class DeviceWebView extends ShadowWebView {
        @Implementation
        @Override
        protected WebBackForwardList restoreState(Bundle inState) {
            return inState == null ? null : super.restoreState(inState);
        }
    }
}
