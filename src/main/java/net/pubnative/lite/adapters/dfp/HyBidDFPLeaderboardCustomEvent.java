/*
 * Serves a HyBid ad that was placed in HyBid's ad cache earlier, through the Google Mobile Ads
 * custom banner event. requestBannerAd finds a zone id, takes the matching ad from the cache,
 * builds a leaderboard presenter and loads it. The presenter then answers through the listener
 * methods, which forward load, error and click events to the saved banner listener. The presenter
 * and banner listener are the shared state, and onDestroy releases the presenter.
 */
package net.pubnative.lite.adapters.dfp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.leaderboard.presenter.LeaderboardPresenter;
import net.pubnative.lite.sdk.leaderboard.presenter.LeaderboardPresenterFactory;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.utils.Logger;

public class HyBidDFPLeaderboardCustomEvent implements CustomEventBanner, LeaderboardPresenter.Listener {
    private static final String TAG = HyBidDFPLeaderboardCustomEvent.class.getSimpleName();
    private static final String ZONE_ID_KEY = "pn_zone_id";

    private LeaderboardPresenter mPresenter;
    private CustomEventBannerListener mBannerListener;

    //==============================================================================================
    // CustomEventBanner
    //==============================================================================================
    @Override
    public void requestBannerAd(Context context,
                                CustomEventBannerListener customEventBannerListener,
                                String serverParameter,
                                AdSize adSize,
                                MediationAdRequest mediationAdRequest,
                                Bundle customEventExtras) {
        // Without a listener no failure could be reported, so the request is only logged and
        // dropped.
        if (customEventBannerListener == null) {
            Logger.e(TAG, "customEventBannerListener is null");
            return;
        }

        mBannerListener = customEventBannerListener;
        String zoneId;

        // Try get zone Id from server parameters
        if (!TextUtils.isEmpty(HyBidDFPUtils.getZoneId(serverParameter))) {
            zoneId = HyBidDFPUtils.getZoneId(serverParameter);
        } else if (!TextUtils.isEmpty(HyBidDFPUtils.getZoneId(customEventExtras))) {
            // Try get zone Id from extras
            zoneId = HyBidDFPUtils.getZoneId(customEventExtras);
        } else {
            Logger.e(TAG, "Could not find zone id value in CustomEventBanner serverParameter or customEventExtras");
            mBannerListener.onAdFailedToLoad(1);
            return;
        }

        // The ad must already sit in the cache under this zone id; a miss fails the request with
        // code 2.
        Ad ad = HyBid.getAdCache().remove(zoneId);
        if (ad == null) {
            Logger.e(TAG, "Could not find an ad in the cache for zone id with key: " + zoneId);
            mBannerListener.onAdFailedToLoad(2);
            return;
        }

        LeaderboardPresenterFactory presenterFactory = new LeaderboardPresenterFactory(context);
        // Passing this as listener routes the outcome of load() back to onLeaderboardLoaded or
        // onLeaderboardError.
        mPresenter = presenterFactory.createLeaderboardPresenter(ad, this);

        if (mPresenter == null) {
            Logger.e(TAG, "Could not create valid leaderboard presenter");
            mBannerListener.onAdFailedToLoad(2);
        } else {
            mPresenter.load();
        }
    }

    @Override
    public void onDestroy() {
        // Tracking stops before the presenter is destroyed, and the field is cleared so a repeated
        // onDestroy does nothing.
        if (mPresenter != null) {
            mPresenter.stopTracking();
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    //==============================================================================================
    // LeaderboardPresenter.Listener
    //==============================================================================================
    @Override
    public void onLeaderboardLoaded(LeaderboardPresenter leaderboardPresenter, View view) {
        if (mBannerListener != null) {
            // Tracking starts only after the view is handed to the banner listener.
            mBannerListener.onAdLoaded(view);
            mPresenter.startTracking();
        }
    }

    @Override
    public void onLeaderboardError(LeaderboardPresenter leaderboardPresenter) {
        if (mBannerListener != null) {
            // Presenter errors are reported with code 0, unlike the request-time codes 1 and 2.
            mBannerListener.onAdFailedToLoad(0);
        }
    }

    @Override
    public void onLeaderboardClicked(LeaderboardPresenter leaderboardPresenter) {
        if (mBannerListener != null) {
            // Each click is reported both as a click and as leaving the application.
            mBannerListener.onAdClicked();
            mBannerListener.onAdLeftApplication();
        }
    }

}
