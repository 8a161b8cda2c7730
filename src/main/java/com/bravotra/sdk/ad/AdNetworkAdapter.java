package com.bravotra.sdk.ad;

import android.content.Context;

import java.util.Map;

/**
 * Adapter for a third-party network ad that BannerView notifies once its view is loaded.
 */
public interface AdNetworkAdapter
{
    void loadAd(Context context, AdData adapterData, String formatName, Map<String, Object> params);

    void onAdLoaded(AdData adapterData);
}
