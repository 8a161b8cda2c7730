package com.google.ads.consent;

/**
 * Stand-in for Google's consent status (consent-library, not served by any registry).
 */
public enum ConsentStatus {
    UNKNOWN,
    PERSONALIZED,
    NON_PERSONALIZED
}
