package eu.ralravik.RalraVik_cz.dependency;

import eu.ralravik.javalib.dependency.json.JSONParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads flat JSON from push payloads; values are taken as text and invalid JSON gives an empty
 * result.
 */
public class JSONParserFactoryImpl implements JSONParserFactory {

    @Override
    public Map<String, String> make(String json) {
        Map<String, String> result = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A JSON null stays a Java null rather than the text "null". Other values, numbers
                // included, are read as strings.
                result.put(key, object.isNull(key) ? null : object.getString(key));
            }
        } catch (JSONException | NullPointerException e) {
            // A parse error drops any keys already read, so the caller gets either all keys or an
            // empty map.
            result.clear();
        }
        return result;
    }

    @Override
    public List<String> makeArr(String json) {
        List<String> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
        } catch (JSONException | NullPointerException e) {
            // As in make, a failure returns an empty list rather than a partial one.
            result.clear();
        }
        return result;
    }
}
