package net.pubnative.lite.sdk.models;

/**
 * Stand-in for a HyBid ad (HyBid / PubNative SDK, not served by any registry).
 */
public class Ad {
}
