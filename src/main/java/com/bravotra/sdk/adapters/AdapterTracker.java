package com.bravotra.sdk.adapters;

import com.bravotra.sdk.core.AnalyticsLogger;

import org.json.JSONObject;

import java.util.Map;

/**
 * Logs that a mediation adapter started a request, with the extras its host gave it, to the
 * interstitial log session.
 */
public class AdapterTracker {

    public static void track(String adapterName, Map<String, Object> serverExtras) {
        AnalyticsLogger.getInstance().addEvent(adapterName + " " + new JSONObject(serverExtras), "interstitial", AnalyticsLogger.getCallerInfo());
    }
}
