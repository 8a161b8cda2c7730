package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for Google's consent information (consent-library, not served by any registry): keeps
 * the status the app sets; nothing leaves the machine.
 */
public final class ConsentInformation {

    private static ConsentInformation instance;

    private ConsentStatus consentStatus;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /**
     * Status is kept in memory only.
     */
    public void setConsentStatus(ConsentStatus status) {
        consentStatus = status;
    }
}
