/*
 * Gathers request parameters as text pairs in one map that the put methods write and that
 * buildUrl, toJson and getParams read. Setters fill ad-space, version, device and consent values
 * from an Android context. buildUrl places four keys in the query string and all the other keys
 * after the fragment marker.
 */
package com.bravotra.sdk.networking;

import android.content.Context;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.bravotra.sdk.consent.ConsentDecoder;
import com.bravotra.sdk.consent.ConsentPrefs;
import com.bravotra.sdk.support.AdTracker;
import com.bravotra.sdk.support.DeviceInfoStore;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

	HashMap<String, String> params = new HashMap<String, String>();

	/**
	 * Joins each non-null entry as key=URL-encoded value, with '&' between entries. Keys are not
	 * encoded, and order follows map iteration. For example, {a=x y} gives a=x+y, and an empty map
	 * gives an empty string.
	 */
	public static String toQueryString(HashMap<String, String> map) {

		List<String> toEncodeList = new ArrayList<String>();
		for (String key : map.keySet()) {

			String value = map.get(key);
			if (value != null)
				try {
					toEncodeList.add(String.format("%s=%s", key, URLEncoder.encode(value, "UTF-8")));
				} catch (UnsupportedEncodingException e) {}
		}

		StringBuffer buf = new StringBuffer();
		Iterator<String> iter = toEncodeList.iterator();

		while (iter.hasNext())
			buf.append(iter.next() + "&");

		String queryString = buf.toString();
		// Drops the trailing '&' after the last pair; the length check keeps an empty result from
		// failing.
		if (queryString.length() >= 1)
			queryString = queryString.substring(0, queryString.length() - 1);
		return queryString;
	}

	/**
	 * Null or empty values are ignored, so they never overwrite or clear an existing entry.
	 */
	public void putString(final String key, final String value) {
		if (key != null && value != null) {
			if (value != null && !value.isEmpty()) {
				params.put(key, value);
			}
		}
	}

	public void putInt(final String key, final int value) {
		if (key != null) {
			params.put(key, String.valueOf(value));
		}
	}

	public void putDouble(final String key, final double value) {
		if (key != null) {
			params.put(key, String.valueOf(value));
		}
	}

	/**
	 * Add all params to current list of request params. Skip adding param value if already added.
	 *
	 * @param extraHeaders params to be added.
	 */
	public void addAll(HashMap<String, String> extraHeaders) {
		for (String key : extraHeaders.keySet()) {
			if (!params.containsKey(key))
				params.put(key, extraHeaders.get(key));
		}
	}

	/**
	 * Query keys are copied even when absent, and toQueryString then skips the resulting null
	 * entries. For example, s=a, v=b, rt=c gives endpoint?s=a&v=b#rt=c, with pair order following
	 * map iteration. Any exception yields an empty string.
	 */
	public String buildUrl(String endpoint) {

		String url = "";

		try {

			//Query strings

			HashMap<String, String> qParams = new HashMap<>();
			qParams.put("s", params.get("s"));
			qParams.put("v", params.get("v"));

			if (params.get("imp_instl") != null) {
				qParams.put("imp_instl", params.get("imp_instl"));
			}

			qParams.put("sub_bundle_id" ,params.get("sub_bundle_id"));

			//Hashed params

			HashMap<String, String> hParams = new HashMap<>(params);
			hParams.remove("s");
			hParams.remove("v");
			hParams.remove("imp_instl");

            hParams.remove("sub_bundle_id");

			url = String.format(endpoint + "?%s#%s", toQueryString(qParams) , toQueryString(hParams)) ;

		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}

		return url;
	}

	public HashMap<String, String> getParams() {
		return params;
	}

	/**
	 * Copies every entry as a string value; on a JSONException the partly filled object is still
	 * returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			for (String key : params.keySet()) {
				json.put(key, params.get(key));
			}
		} catch (JSONException e) {
			ThrowableExtension.printStackTrace(e);
		}
		return json;
	}

	public void setSecure(boolean secure) {
		if (secure) {
			putInt("imp_secure", 1);
		} else {
			putInt("imp_secure", 0);
		}
	}

	/**
	 * When a stored device id exists, sends it with dev_dnt=0; otherwise sends dev_dnt=1 and no
	 * id. Then adds fixed client fields, the app package, the WebView user agent and, if network
	 * permissions are granted, the audience flag.
	 */
	public void addDeviceInfo(Context context) {

		//Check if tracking enabled or not

		int limitAdTracking;

		DeviceInfoStore deviceInfoStore = DeviceInfoStore.getInstance(context);
		String android_id = deviceInfoStore.getDeviceId();

		if (android_id != null && !android_id.isEmpty()) {

			limitAdTracking = 0;
			putString("o_andadvid", android_id);

		} else {
			limitAdTracking = 1;
		}
		putInt("dev_dnt",limitAdTracking);

		// client meta data
		putInt("c_mraid",2);
		putString("rt", "android_app");
		putString("sub_bundle_id", AdTracker.getAppPackageName(context));
		putInt("c_customevents", 1);
		putString("u", new WebView(context).getSettings().getUserAgentString());

		if (AdTracker.hasNetworkPermissions(context)) {
			putInt("f_audience_reporting_enabled",1);
		}
	}

	/**
	 * Does nothing unless a subject-to-GDPR value is stored. Otherwise sends the decoder string as
	 * gdpr_consent, with gdpr=1 for "1" and gdpr=0 for "0" or "Nil", ignoring case. Any other
	 * value leaves gdpr unset.
	 */
	public void addGdprParams(Context context) {

		String subjectToGdpr = ConsentPrefs.getSubjectToGdpr(context);

		if (subjectToGdpr != null) {

			ConsentDecoder consentDecoder = new ConsentDecoder(context);
			putString("gdpr_consent", consentDecoder.toString());

			if (subjectToGdpr.equalsIgnoreCase("1")) {
				if (consentDecoder.hasConsent(311)) {
					putInt("gdpr",1);
				} else {
					putInt("gdpr",1);
				}
			}

			if (subjectToGdpr.equalsIgnoreCase("0") || subjectToGdpr.equalsIgnoreCase("Nil")) {
				if (ConsentPrefs.isConsentRequired(context)) {
					putInt("gdpr",0);
				} else {
					putInt("gdpr",0);
				}
			}
		}
	}

    public void setAdspace(int width, int height, String invCode, String version) {

        putString("r_resp", "json");
        putInt("adspace_width", width);
        putInt("adspace_height", height);
        putString("s", invCode);

	    setVersion(version);
    }

	/**
	 * Prefixes a fixed SDK version, so version "x" is stored as v=3.6.4_x.
	 */
	public void setVersion(final String version) {
		putString("v", "3.6.4_" + version);
	}

	/**
	 * Same as setAdspace plus imp_instl=1, which buildUrl routes into the query string.
	 */
	public void setInterstitial(int width, int height, String invCode, String version) {

        setAdspace(width, height, invCode, version);
		putInt("imp_instl", 1);
	}
}
