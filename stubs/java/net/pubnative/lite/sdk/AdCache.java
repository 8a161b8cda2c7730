package net.pubnative.lite.sdk;

import net.pubnative.lite.sdk.models.Ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for HyBid's pre-fetched ad cache (HyBid / PubNative SDK, not served by any registry).
 * No ad is ever fetched, so it stays empty.
 */
public final class AdCache {

    private final Map<String, Ad> ads = new HashMap<>();

    AdCache() {
    }

    public synchronized Ad remove(String zoneId) {
        return ads.remove(zoneId);
    }
}
