package com.bravotra.sdk.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestParamsTest {

    /**
     * Splits on the first = only, so values may contain =; a pair without = throws.
     */
    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            // Uri.decode leaves + as it is, so it is turned back into a space here.
            values.put(keyValue[0], Uri.decode(keyValue[1]).replace('+', ' '));
        }
        return values;
    }

    @Test
    public void urlCarriesInventoryAndVersionInTheQueryAndTheRestAfterTheHash() {
        RequestParams params = new RequestParams();
        // Interstitial of 320x480 with the hash "hash 1"; the space checks encoding.
        params.setInterstitial(320, 480, "hash 1", "core");
        params.putString("gdpr_consent", "BOx");

        String url = params.buildUrl("http://ads.test/engine.js");

        assertTrue(url, url.startsWith("http://ads.test/engine.js?"));
        // The query lies between ? and #; the fragment after # holds the rest.
        Map<String, String> query = parse(url.substring(url.indexOf('?') + 1, url.indexOf('#')));
        Map<String, String> hash = parse(url.substring(url.indexOf('#') + 1));
        assertEquals("hash 1", query.get("s"));
        // v joins the SDK version and the given core suffix with an underscore.
        assertEquals("3.6.4_core", query.get("v"));
        assertEquals("1", query.get("imp_instl"));
        assertEquals("320", hash.get("adspace_width"));
        assertEquals("480", hash.get("adspace_height"));
        assertEquals("json", hash.get("r_resp"));
        assertEquals("BOx", hash.get("gdpr_consent"));
        // s goes only in the query, not repeated in the fragment.
        assertFalse(hash.containsKey("s"));
    }

    @Test
    public void emptyValuesAndMergedParamsKeepEarlierValues() {
        RequestParams params = new RequestParams();
        // Empty and null values are ignored, so the first value stays.
        params.putString("a", "1");
        params.putString("a", "");
        params.putString("a", null);
        HashMap<String, String> extra = new HashMap<>();
        extra.put("a", "2");
        extra.put("b", "3");
        // addAll keeps existing keys and adds only new ones.
        params.addAll(extra);

        assertEquals("1", params.getParams().get("a"));
        assertEquals("3", params.getParams().get("b"));
        // No params give an empty query string.
        assertEquals("", RequestParams.toQueryString(new HashMap<String, String>()));
    }

    @Test
    public void gdprParamsFollowTheStoredConsent() {
        Context context = RuntimeEnvironment.getApplication();
        RequestParams unknown = new RequestParams();
        unknown.addGdprParams(context);
        // Without stored consent both gdpr and gdpr_consent are 0.
        assertEquals("0", unknown.getParams().get("gdpr"));
        assertEquals("0", unknown.getParams().get("gdpr_consent"));

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABConsent_SubjectToGDPR", "1").putString("IABConsent_ConsentString", "1").commit();
        RequestParams subject = new RequestParams();
        subject.addGdprParams(context);
        assertEquals("1", subject.getParams().get("gdpr"));
        assertEquals("1", subject.getParams().get("gdpr_consent"));
    }
}
