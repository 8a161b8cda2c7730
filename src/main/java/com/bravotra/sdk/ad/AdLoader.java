package com.bravotra.sdk.ad;

import android.content.Context;
import android.view.View;

import com.bravotra.sdk.model.AdItem;

import java.util.List;
import java.util.Map;

/**
 * Loads ads from a list of items and receives the resulting view.
 */
public interface AdLoader
{
    void load(Context context, AdLoadCallback callback, String callbackId, List<AdItem> adItems, Map<String, Object> env);

    void onAdView(View adView);
}
