/*
 * Callback pair through which an AdRequest reports a loaded ad or an error message.
 */
package com.bravotra.sdk.interstitial;

public interface AdRequestListener {
    void onAdLoaded(AdRequest ad);

    void onError(String message);
}
