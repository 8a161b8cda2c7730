package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

/**
 * Stand-in for AdMob's banner custom-event listener (play-services-ads, not served by any
 * registry): what a custom event reports back to AdMob, the host.
 */
public interface CustomEventBannerListener {

    /**
     * Lacks onAdOpened and onAdClosed.
     */
    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();

    void onAdLeftApplication();
}
