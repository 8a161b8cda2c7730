package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's consent data (MoPub SDK, not served by any registry). There is no vendor
 * list on this machine, so no IAB consent string.
 */
public final class ConsentData {

    ConsentData() {
    }

    public String getConsentedVendorListIabFormat() {
        return null;
    }
}
