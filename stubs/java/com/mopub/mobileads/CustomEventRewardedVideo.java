package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.LifecycleListener;

import java.util.Map;

/**
 * Stand-in for MoPub's rewarded-video custom event base class (MoPub SDK, not served by any
 * registry). MoPub, the host, calls these members; the examples play that part.
 */
public abstract class CustomEventRewardedVideo {

    protected abstract boolean checkAndInitializeSdk(Activity launcherActivity, Map<String, Object> serverExtras, Map<String, String> localExtras);

    protected abstract void loadWithSdkInitialized(Activity launcherActivity, Map<String, Object> serverExtras, Map<String, String> localExtras);

    protected abstract boolean hasVideoAvailable();

    protected abstract void showVideo();

    protected abstract LifecycleListener getLifecycleListener();

    protected abstract String getAdNetworkId();

    protected abstract void onInvalidate();
}
