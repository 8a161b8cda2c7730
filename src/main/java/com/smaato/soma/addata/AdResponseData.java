/*
 * Collects the pieces of a parsed ad response. Single values are stored through setters, while
 * parameters and URL lists are built up through add methods that keep everything from earlier
 * calls.
 */
package com.smaato.soma.addata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AdResponseData {

    private AdParams params;

    private String contentType;

    private String adMarkup;

    private List<com.smaato.soma.internal.data.AdSetting> adSettings;

    /**
     * Each key maps to every value added for it, in the order the values were added.
     */
    private Map<String, Vector<String>> parameters = new HashMap<String, Vector<String>>();

    private Vector<String> impressionUrls = new Vector<String>();

    private Vector<String> clickUrls = new Vector<String>();

    private String sessionId;

    private Vector<String> trackingUrls = new Vector<String>();

    public AdResponseData()
    {
    }

    public void setParams(AdParams param)
    {
        this.params = param;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }

    /**
     * Values are trimmed before they are stored; for example, adding " a " and then "b" under key
     * k maps k to [a, b]. A null value throws from trim.
     */
    public void addParameter(String key, String value)
    {
        if (parameters.containsKey(key))
            parameters.get(key).add(value.trim());
        else {
            Vector<String> vector = new Vector<String>();
            vector.add(value.trim());
            parameters.put(key, vector);
        }

    }

    public void setAdMarkup(String adMarkup)
    {
        this.adMarkup = adMarkup;
    }

    /**
     * Appends to the existing list, keeping duplicates; nothing shown here ever clears earlier
     * URLs.
     */
    public void addImpressionUrls(List<String> urls)
    {
        impressionUrls.addAll(urls);
    }

    public void addClickUrls(List<String> urls)
    {
        clickUrls.addAll(urls);
    }

    public void setAdSettings(List<com.smaato.soma.internal.data.AdSetting> asl)
    {
        this.adSettings = asl;
    }

    public void addTrackingUrls(List<String> urls) {
        trackingUrls.addAll(urls);
    }
}
