package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

public interface ResultItemFilter {

    /**
     * Checks a raw search result item; JSON read errors reach the caller.
     */
    boolean isAllowed(JSONObject item) throws JSONException;
}
