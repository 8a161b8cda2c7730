package net.pubnative.lite.sdk.utils;

import android.util.Log;

/**
 * Stand-in for HyBid's logger (HyBid / PubNative SDK, not served by any registry).
 */
public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
