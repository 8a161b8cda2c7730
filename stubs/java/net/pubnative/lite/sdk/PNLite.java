package net.pubnative.lite.sdk;

import android.app.Application;

/**
 * Stand-in for HyBid's older entry point PNLite (HyBid / PubNative SDK, not served by any
 * registry): initialisation succeeds at once; nothing leaves the machine.
 */
public final class PNLite {

    private static UserDataManager userDataManager;

    private PNLite() {
    }

    public static synchronized void initialize(String appToken, Application application, HyBid.InitialisationListener listener) {
        if (userDataManager == null) {
            userDataManager = new UserDataManager();
        }
        if (listener != null) {
            listener.onInitialisationFinished(true);
        }
    }

    /**
     * Null until initialised, as the real SDK answers.
     */
    public static synchronized UserDataManager getUserDataManager() {
        return userDataManager;
    }
}
