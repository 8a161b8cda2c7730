/*
 * Read-only JSON object view: key iteration plus string and string-array lookup by key.
 */
package eu.ralravik.javalib.dependency.json;

import java.util.Iterator;

public interface JSONObject {


    Iterator<String> keys();

    String getString(String key) throws JSONException;

    String[] getStringArray(String key) throws JSONException;

}
