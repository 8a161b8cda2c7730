package net.pubnative.lite.sdk;

/**
 * Stand-in for HyBid's entry point (HyBid / PubNative SDK, not served by any registry).
 */
public final class HyBid {

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    private static final AdCache AD_CACHE = new AdCache();

    private HyBid() {
    }

    public static AdCache getAdCache() {
        return AD_CACHE;
    }
}
