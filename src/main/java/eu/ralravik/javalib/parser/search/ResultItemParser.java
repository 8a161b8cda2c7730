package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

/**
 * Parses one item of the search result.
 */
public interface ResultItemParser {

    /**
     * JSON read errors are thrown to the caller, not handled here.
     */
    void parse(JSONObject item) throws JSONException;
}
