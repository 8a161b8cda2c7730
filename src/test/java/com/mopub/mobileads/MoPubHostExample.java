package com.mopub.mobileads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravotra.sdk.ScriptingWebViewShadow;
import com.bravotra.sdk.adapters.MoPubRewardedAdapter;
import com.bravotra.sdk.core.SdkInitializer;
import com.bravotra.sdk.interstitial.InterstitialActivity;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.adserver.AdServer;

/**
 * Example: MoPub, the host, loads the ad code's rewarded adapter. It does MoPub's part only:
 * initialise the SDK, load the adapter with its extras, show the video, and prints what the
 * adapter reported back. The ad code's server is the stand-in on this machine.
 * Run: mvn test -Dtest=MoPubHostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ScriptingWebViewShadow.class)
public class MoPubHostExample {

    @Test
    public void moPubLoadsAndShowsTheRewardedAdapter() throws Exception {
        // Port 0 lets the stub server take any free port; baseUrl carries the one it got.
        AdServer server = AdServer.start(0);
        // Set before the SDK starts, so the ad code talks to the stub server and not a real one.
        System.setProperty(SdkInitializer.SERVER_PROPERTY, server.baseUrl());
        // Copy-on-write because adapter callbacks may come from other threads while the wait loop
        // reads the size.
        final List<String> reported = new CopyOnWriteArrayList<>();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            // initialise
            MoPub.initializeSdk(activity, new SdkConfiguration.Builder("example-ad-unit").build(), () -> reported.add("MoPub initialised"));
            // Set before loading so the load result reaches this listener.
            MoPubRewardedVideoManager.setRewardedVideoListener(new MoPubRewardedVideoManager.RewardedVideoListener() {
                @Override
                public void onLoadSuccess(Class<? extends CustomEventRewardedVideo> customEventClass, String adNetworkId) {
                    reported.add("loaded: " + adNetworkId);
                }

                @Override
                public void onLoadFailure(Class<? extends CustomEventRewardedVideo> customEventClass, String adNetworkId, MoPubErrorCode errorCode) {
                    reported.add("failed: " + adNetworkId + " " + errorCode);
                }
            });
            // Runs the initialisation callback posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();

            // load
            CustomEventRewardedVideo adapter = new MoPubRewardedAdapter();
            Map<String, Object> serverExtras = new HashMap<>();
            Map<String, String> localExtras = Collections.singletonMap("invh", "example-inventory-hash");
            // Initialising comes before loading, in the order MoPub calls them.
            adapter.checkAndInitializeSdk(activity, serverExtras, localExtras);
            adapter.loadWithSdkInitialized(activity, serverExtras, localExtras);
            // Waits for two reports (initialised and the load result), at most 300 rounds. Each
            // round advances the looper 50 ms and sleeps 10 ms of real time, which is at most 15 s
            // of looper time.
            for (int i = 0; i < 300 && reported.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            reported.add("video available: " + adapter.hasVideoAvailable());

            // show
            adapter.showVideo();
            shadowOf(Looper.getMainLooper()).idle();
            Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Null when showVideo started no activity; the show step is then skipped.
            if (shown != null) {
                reported.add("shows " + shown.getComponent().getShortClassName() + " with ad " + shown.getStringExtra("adResp"));
                // Builds the started activity from its own intent, as Android would, so the ad
                // screen runs.
                Robolectric.buildActivity(InterstitialActivity.class, shown).setup();
            }
        } finally {
            // Runs even when the test fails, so the server and the property do not leak into later
            // tests.
            server.stop();
            System.clearProperty(SdkInitializer.SERVER_PROPERTY);
        }

        for (String line : reported) {
            System.out.println("MoPub heard: " + line);
        }
        // Loading counts as success only when the adapter reported this network id.
        assertTrue(reported.toString(), reported.contains("loaded: AdNovaRewarded"));
    }
}
