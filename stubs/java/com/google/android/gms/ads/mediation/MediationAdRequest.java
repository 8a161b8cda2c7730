package com.google.android.gms.ads.mediation;

/**
 * Stand-in for AdMob's mediation request (play-services-ads, not served by any registry).
 */
public interface MediationAdRequest {
}
