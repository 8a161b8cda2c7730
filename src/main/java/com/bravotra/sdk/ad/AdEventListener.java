package com.bravotra.sdk.ad;

import android.content.Context;

import java.util.Map;

/**
 * Listener for loading and events of ads from other networks.
 */
public interface AdEventListener
{
    void loadAd(Context context, AdEvent adData, String formatName, Map<String, Object> params);

    void onAdEvent(AdEvent adData);

    void onAdShown();
}
