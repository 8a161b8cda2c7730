package com.bravotra.sdk.ad;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionTracker
{
    public String pixel;
    public String className;
    public String parameter;
    /**
     * Returns null instead of a partly filled tracker when any of the three keys is missing or not
     * convertible to a string.
     */
    public static ImpressionTracker fromJson(JSONObject json)
    {
        ImpressionTracker tracker = new ImpressionTracker();
        try {
            tracker.pixel = json.getString("pixel");
            tracker.className = json.getString("class");
            tracker.parameter = json.getString("parameter");
        }
        catch (JSONException e)
        {
            tracker = null;
        }

        return tracker;
    }
}
