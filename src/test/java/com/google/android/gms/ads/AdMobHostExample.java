package com.google.android.gms.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import net.pubnative.lite.sdk.PNLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Example: AdMob, the host, loads the HyBid leaderboard custom event by its class name. It does
 * AdMob's part only: initialise HyBid, request a banner for a zone, show the view if one comes,
 * and prints what the custom event reported back (HyBid fills no ad here).
 * Run: mvn test -Dtest=AdMobHostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobHostExample {

    @Test
    public void adMobLoadsTheHyBidLeaderboardEvent() throws Exception {
        // Callbacks are appended in the order the custom event delivers them; the assertion at the
        // end reads this list.
        final List<String> reported = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout adContainer = new FrameLayout(activity);

        // initialise
        PNLite.initialize("example-app-token", activity.getApplication(), success -> reported.add("HyBid initialised: " + success));

        // load
        CustomEventBanner event = (CustomEventBanner) Class.forName("net.pubnative.lite.adapters.dfp.HyBidDFPLeaderboardCustomEvent").newInstance();
        // The custom event is loaded by class name, as AdMob does. The server parameter is JSON
        // carrying the zone id, and the ad size is the 728x90 leaderboard.
        event.requestBannerAd(activity, new CustomEventBannerListener() {
            @Override
            public void onAdLoaded(View view) {
                reported.add("loaded");
                adContainer.addView(view); // show
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                reported.add("failed to load: " + errorCode);
            }

            @Override
            public void onAdClicked() {
                reported.add("clicked");
            }

            @Override
            public void onAdLeftApplication() {
                reported.add("left application");
            }
        }, "{\"pn_zone_id\":\"2\"}", new AdSize(728, 90), new MediationAdRequest() {
        }, new Bundle());
        // Callbacks the custom event posts to the main looper run only here; without this the list
        // could stay empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroyed only after the looper ran, so callbacks that were already posted are heard
        // first.
        event.onDestroy();

        for (String line : reported) {
            System.out.println("AdMob heard: " + line);
        }
        // The list is the failure message, so a miss shows everything that was heard.
        assertTrue(reported.toString(), reported.contains("failed to load: 2"));
    }
}
