package net.pubnative.lite.adapters.dfp;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the HyBid zone id that AdMob hands a custom event, from its server parameter
 * ({"pn_zone_id":"..."}) or from its extras.
 */
public class HyBidDFPUtils {

    private static final String ZONE_ID_KEY = "pn_zone_id";

    public static String getZoneId(String serverParameter) {
        if (serverParameter == null) {
            return null;
        }
        try {
            // Null when the key is absent, since null is passed as optString's fallback.
            return new JSONObject(serverParameter).optString(ZONE_ID_KEY, null);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getZoneId(Bundle extras) {
        // A null bundle and a missing key both give null.
        return extras == null ? null : extras.getString(ZONE_ID_KEY);
    }
}
