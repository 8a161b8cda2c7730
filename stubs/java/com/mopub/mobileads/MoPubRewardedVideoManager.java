package com.mopub.mobileads;

/**
 * Stand-in for MoPub's rewarded-video manager (MoPub SDK, not served by any registry): passes what
 * a custom event reports on to the host's listener.
 */
public final class MoPubRewardedVideoManager {

    /**
     * What the host (MoPub, here the examples) hears from custom events.
     */
    public interface RewardedVideoListener {
        void onLoadSuccess(Class<? extends CustomEventRewardedVideo> customEventClass, String adNetworkId);

        void onLoadFailure(Class<? extends CustomEventRewardedVideo> customEventClass, String adNetworkId, MoPubErrorCode errorCode);
    }

    private static RewardedVideoListener listener;

    private MoPubRewardedVideoManager() {
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void onRewardedVideoLoadSuccess(Class<? extends CustomEventRewardedVideo> customEventClass, String adNetworkId) {
        if (listener != null) {
            listener.onLoadSuccess(customEventClass, adNetworkId);
        }
    }

    public static void onRewardedVideoLoadFailure(Class<? extends CustomEventRewardedVideo> customEventClass, String adNetworkId, MoPubErrorCode errorCode) {
        if (listener != null) {
            listener.onLoadFailure(customEventClass, adNetworkId, errorCode);
        }
    }
}
