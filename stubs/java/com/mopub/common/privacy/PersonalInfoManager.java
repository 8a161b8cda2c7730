package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's personal-information manager (MoPub SDK, not served by any registry): keeps
 * the consent the app grants or revokes; GDPR is taken to apply.
 */
public final class PersonalInfoManager {

    private final ConsentData consentData = new ConsentData();
    private boolean consentGranted;

    public void grantConsent() {
        consentGranted = true;
    }

    public void revokeConsent() {
        consentGranted = false;
    }

    public Boolean gdprApplies() {
        return true;
    }

    public boolean canCollectPersonalInformation() {
        return consentGranted;
    }

    public ConsentData getConsentData() {
        return consentData;
    }
}
