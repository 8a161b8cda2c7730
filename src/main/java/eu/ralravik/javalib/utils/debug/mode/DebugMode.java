/*
 * Contract for the debug settings: a master enabled flag, a URL override type whose matching
 * UrlOverride getUrlOverride returns, and geo IP, single context, analytics debug and CA
 * verification bypass settings. DebugModeImpl stores them and ConcurrentDebugModeWrapper adds
 * locking.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

public interface DebugMode {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    UrlOverrideType getUrlOverrideType();

    void setUrlOverrideType(UrlOverrideType overrideType);

    UrlOverride getUrlOverride();

    boolean isGeoIpOverrideEnabled();

    void setGeoIpOverrideEnabled(boolean geoIpOverrideEnabled);

    String getGeoIpOverride();

    void setGeoIpOverride(String geoIpOverride);

    boolean isForceSingleContext();

    void setForceSingleContext(boolean forceSingleContext);

    boolean isFirebaseAnalyticsDebug();

    void setFirebaseAnalyticsDebug(boolean isFirebaseAnalyticsEnabled);

    boolean isBypassCaVerificationEnabled();

    void setBypassCaVerificationEnabled(boolean bypassCaVerificationEnabled);
}
