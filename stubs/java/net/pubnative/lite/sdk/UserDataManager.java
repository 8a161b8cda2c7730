package net.pubnative.lite.sdk;

/**
 * Stand-in for HyBid's user consent store (HyBid / PubNative SDK, not served by any registry):
 * nothing is collected here, so the consent has nothing to govern.
 */
public final class UserDataManager {

    UserDataManager() {
    }

    public void grantConsent() {
    }

    public void denyConsent() {
    }
}
