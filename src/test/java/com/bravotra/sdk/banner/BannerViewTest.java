package com.bravotra.sdk.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;

import com.bravotra.sdk.ScriptingWebViewShadow;
import com.bravotra.sdk.core.SdkInitializer;
import com.bravotra.sdk.l.BannerWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ScriptingWebViewShadow.class)
public class BannerViewTest {

    @Test
    public void bannerShowsTheAdItsEngineAnswersInTheTagWebView() throws Exception {
        AdServer server = AdServer.start(0);
        // Point the SDK at the stub server before the banner loads.
        System.setProperty(SdkInitializer.SERVER_PROPERTY, server.baseUrl());
        // Listener calls may come from another thread, so the list is thread-safe.
        final List<String> events = new CopyOnWriteArrayList<>();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            BannerView banner = new BannerView(activity, 320, 50, "banner-hash", new BannerView.BannerListener() {
                @Override
                public void onAdLoaded(BannerView adView) {
                    events.add("loaded");
                }

                @Override
                public void onAdFailed(BannerView adView, Exception exception) {
                    events.add("failed " + exception);
                }

                @Override
                public void onAdClicked(BannerView adView) {
                    events.add("clicked");
                }

                @Override
                public void onNoFill(BannerView adView) {
                    events.add("no fill");
                }
            });
            banner.load();
            // Up to 300 rounds of 50 ms looper time, 15 s in all, until a first event.
            for (int i = 0; i < 300 && events.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Real sleep lets background threads progress; idling only moves the looper clock.
                Thread.sleep(10);
            }

            // Exactly one event: loaded, with no failure, click or no fill.
            assertEquals("[loaded]", events.toString());
            // The tag WebView is the banner's first child.
            BannerWebView webView = (BannerWebView) banner.getChildAt(0);
            String tagUrl = shadowOf(webView).getLastLoadedUrl();
            // The URL is the assertion message, so a failure shows it.
            assertTrue(tagUrl, tagUrl.startsWith(server.baseUrl() + "/dist/tags/tagAndroid.html?"));
            assertTrue(tagUrl, tagUrl.contains("s=banner-hash"));
            // adJSONString exposes the answer the engine gave for this banner.
            JSONObject ad = new JSONObject(webView.adJSONString());
            assertEquals(320, ad.getInt("width"));
            assertEquals("banner-hash", ad.getJSONObject("json").getJSONObject("request").getString("s"));
        } finally {
            server.stop();
            System.clearProperty(SdkInitializer.SERVER_PROPERTY);
        }
    }
}
