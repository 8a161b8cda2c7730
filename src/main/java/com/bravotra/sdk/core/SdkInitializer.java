package com.bravotra.sdk.core;

import android.content.Context;

import com.bravotra.sdk.support.DeviceInfoStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the SDK's shared state, reports the SDK's own errors as crashes to the session log, and
 * points the SDK's servers at the address that the setting names.
 */
public class SdkInitializer {

    /**
     * System property naming the base URL (scheme, host, port) of the ad server stand-in, e.g.
     * http://127.0.0.1:8089; unset, the SDK calls the hosts written in its code.
     */
    public static final String SERVER_PROPERTY = "bravotra.server";

    private SdkInitializer() {
    }

    /**
     * Starts the device info store, which looks up the advertising id once a day.
     */
    public static void initialize(Context context) {
        DeviceInfoStore.getInstance(context);
    }

    /**
     * Stores the error in the current log session's crash list (when crash reports are on).
     */
    public static void reportError(Context context, Throwable error, String info) {
        try {
            JSONArray stack = new JSONArray();
            for (StackTraceElement frame : error.getStackTrace()) {
                stack.put(frame.toString());
            }
            JSONObject crash = new JSONObject();
            crash.put("cause", info != null ? info : error.getClass().getName());
            crash.put("error_message", String.valueOf(error.getMessage()));
            crash.put("stack", stack);
            AnalyticsLogger.getInstance().reportCrash(crash);
        } catch (JSONException ignored) {
        }
    }

    /**
     * With the setting given, "https://sdk.adnova.example/dist/x.js" becomes
     * "<setting>/dist/x.js"; other URLs and an unset setting leave the URL as it is.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+\\.example(?=/|$)", java.util.regex.Matcher.quoteReplacement(server));
    }
}
