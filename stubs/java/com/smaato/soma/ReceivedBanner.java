package com.smaato.soma;

import com.smaato.soma.types.AdType;

import java.util.Vector;

/**
 * Stand-in for the Smaato SDK's received banner (Smaato SOMA SDK, not served by any registry).
 */
public interface ReceivedBanner {

    Vector<String> getBeacons();

    String getSessionId();

    AdType getAdType();

    String getRichMediaData();

    String getClickUrl();

    String getRedirectUrl();

    String getSci();
}
