package com.bravotra.sdk.adapters;

import com.bravotra.sdk.core.Logger2;

import org.json.JSONObject;

import java.util.Map;

/**
 * Logs that a mediation adapter started a request, with the extras its host gave it, to the
 * interstitial log session.
 */
public class AdapterTracker {

    /**
     * The event text is the adapter name, a space, then the extras as one JSON object.
     */
    public static void track(String adapterName, Map<String, Object> serverExtras) {
        Logger2.getInstance().addEvent(adapterName + " " + new JSONObject(serverExtras), "interstitial", Logger2.getCallerInfo());
    }
}
