package com.bravotra.sdk.ad;

import com.bravotra.sdk.model.AdResponse;

/**
 * Callback reporting the outcome of an AdLoader load.
 */
public interface AdLoadCallback
{
    void onAdLoaded(AdLoader adLoader);

    void onAdLoadedWithResponse(AdLoader adLoader, AdResponse adResponse);

    void onAdFailed(Exception e);
}
