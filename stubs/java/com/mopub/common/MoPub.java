package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.privacy.PersonalInfoManager;

/**
 * Stand-in for MoPub's SDK entry point (MoPub SDK, not served by any registry): initialisation
 * finishes at once on the main thread; nothing leaves the machine.
 */
public final class MoPub {

    private static boolean sdkInitialized;
    private static PersonalInfoManager personalInfoManager;

    private MoPub() {
    }

    /**
     * The configuration and context are ignored here, while MoPub itself uses the configuration's
     * ad unit id to initialise.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sdkInitialized = true;
                if (listener != null) {
                    listener.onInitializationFinished();
                }
            }
        });
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    /**
     * Null until the SDK is initialised, as the real SDK answers.
     */
    public static synchronized PersonalInfoManager getPersonalInformationManager() {
        if (!sdkInitialized) {
            return null;
        }
        if (personalInfoManager == null) {
            personalInfoManager = new PersonalInfoManager();
        }
        return personalInfoManager;
    }
}
