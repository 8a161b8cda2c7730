package com.bravotra.sdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bravotra.sdk.interstitial.AdRequest;
import com.bravotra.sdk.interstitial.AdRequestListener;
import com.bravotra.sdk.networking.RequestParams;
import com.mopub.common.LifecycleListener;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.CustomEventRewardedVideo;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoManager;

import java.util.Map;

/**
 * MoPub rewarded-video custom event that forwards loading and showing to an AdRequest.
 */
public class MoPubRewardedAdapter extends CustomEventRewardedVideo
{
    String adReport;
    boolean loaded;
    Context context;
    String inventoryHash = null;
    protected AdRequest request;
    protected AdRequestListener listener;

    public MoPubRewardedAdapter()
    {
        this.adReport = "";
        this.loaded = false;
    }

    @Override
    protected boolean checkAndInitializeSdk(final Activity launcherActivity, final Map<String, Object> serverExtras, final Map<String, String> localExtras) {
        return true;
    }

    @Override
    protected void loadWithSdkInitialized(final Activity launcherActivity, final Map<String, Object> serverExtras, final Map<String, String> localExtras)
    {
        Log.d("MoPubRewarded", "AdNova MoPub Adapter >> loadRewarded");
        this.context = launcherActivity;
        try {

            // Below API 19 the load is reported as failed immediately.
            if (Build.VERSION.SDK_INT < 19) {
                MoPubRewardedVideoManager.onRewardedVideoLoadFailure(getClass(), this.getAdNetworkId(), MoPubErrorCode.VIDEO_NOT_AVAILABLE);

            } else {
                PersonalInfoManager manager = MoPub.getPersonalInformationManager();

                String gdpr = "0";
                if (manager.gdprApplies()) {
                    gdpr = "1";
                }

                String gdpr_consent_string = manager.getConsentData().getConsentedVendorListIabFormat();
                // Falls back to "1" or "0" from canCollectPersonalInformation when no vendor
                // consent string is present.
                String gdpr_consent = "0";
                if (gdpr_consent_string != null && gdpr_consent_string.length() != 0) {
                    gdpr_consent = gdpr_consent_string;
                } else {
                    if (manager.canCollectPersonalInformation()) {
                        gdpr_consent = "1";
                    }
                }

                // Without a non-empty "invh" local extra, the method returns without reporting
                // success or failure to MoPub.
                if (localExtras != null && localExtras.containsKey("invh") && !localExtras.get("invh").isEmpty()) {
                    this.inventoryHash = localExtras.get("invh");
                } else {
                    return;
                }

                if (serverExtras.containsKey("mopub-intent-ad-report") && serverExtras.get("mopub-intent-ad-report") != null)
                {
                    this.adReport = serverExtras.get("mopub-intent-ad-report").toString();
                }

                request = new AdRequest(context, inventoryHash);
                request.setSource("mopub");

                listener = new AdRequestListener() {
                    @Override
                    public void onAdLoaded(AdRequest ar) {
                        loaded = true;
                        MoPubRewardedVideoManager.onRewardedVideoLoadSuccess(MoPubRewardedAdapter.this.getClass(), getAdNetworkId());
                    }
                    @Override
                    public void onError(String error) {
                        loaded = false;
                        MoPubRewardedVideoManager.onRewardedVideoLoadFailure(MoPubRewardedAdapter.this.getClass(), getAdNetworkId(), MoPubErrorCode.VIDEO_NOT_AVAILABLE);
                    }
                };
                request.setListener(listener);

                RequestParams params = new RequestParams();
                params.putString("gdpr", gdpr);
                params.putString("gdpr_consent", gdpr_consent);
                params.putInt("v_rewarded", 1);
                request.setParams(params);

                request.load();

                // Tracking runs only after the request has been started.
                AdapterTracker.track("MoPubRewarded", serverExtras);
            }

        } catch (Exception e)
        {
            Log.d("MoPubRewarded", "AdNova MoPub Adapter >> error " + e.getLocalizedMessage());
        }
    }

    @Override
    protected void onInvalidate() {
    }

    @Override
    protected boolean hasVideoAvailable() {
        return this.loaded;
    }

    @Override
    protected void showVideo() {
        // Showing before a successful load does nothing.
        if (this.loaded) {
            this.request.show();
        }
    }

    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    @Override
    protected String getAdNetworkId() {
        return "AdNovaRewarded";
    }
}
