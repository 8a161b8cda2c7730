/*
 * Bridges org.json to the library's JSON interfaces. Collections are serialized to JSON array
 * text, and array text is parsed into a list of wrapped objects. JSONObjectImpl adapts a single
 * org.json object and rethrows its JSONExceptions as the library's JSONException, keeping the
 * original as the cause.
 */
package eu.ralravik.RalraVik_cz.dependency;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONWrapper implements eu.ralravik.javalib.dependency.json.JSONWrapper {

    @Override
    public String JSONFromCollection(Collection c) {
        // Builds the array with org.json's collection constructor and returns its compact text;
        // for example, a list of 1 and "a" gives [1,"a"].
        JSONArray array = new JSONArray(c);
        return array.toString();
    }

    @Override
    public List<JSONObject> JSONArrayFromString(String s) {
        // A null input skips parsing and returns this empty list, never null.
        List<JSONObject> forReturn = new ArrayList<>();
        if (s != null) {
            try {
                JSONArray array = new JSONArray(s);
                for (int i = 0; i < array.length(); i++) {
                    final Object o = array.get(i);
                    // Only object elements are kept. For input [{"a":1},5] the list holds one
                    // wrapped object, and 5 is logged at DEBUG and skipped.
                    if (o instanceof org.json.JSONObject) {
                        forReturn.add(new JSONObjectImpl((org.json.JSONObject) o));
                    } else {
                        Kocka.log(Level.DEBUG, new LogCallback() {
                            @Override
                            public void onEnabled(LogManager lm) {
                                lm.log("Cannot parse json object: " + o);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
                // log and return the items parsed so far
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager lm) {
                        lm.log("Cannot parse json: " + s);
                    }
                });
            }
        }
        return forReturn;
    }

    public static class JSONObjectImpl implements JSONObject {

        private final org.json.JSONObject jsonObject;

        public JSONObjectImpl(org.json.JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        public Iterator<String> keys() {
            return jsonObject.keys();
        }

        @Override
        public String getString(String string) throws eu.ralravik.javalib.dependency.json.JSONException {
            try {
                // A missing key makes org.json throw, and the exception is rethrown wrapped.
                return jsonObject.getString(string);
            } catch (JSONException e) {
                throw new eu.ralravik.javalib.dependency.json.JSONException(e);
            }
        }

        @Override
        public String[] getStringArray(String string) throws eu.ralravik.javalib.dependency.json.JSONException {
            try {
                // Fails as a whole if the key is absent or is not an array, so no partially filled
                // array is ever returned.
                JSONArray jsonArray = jsonObject.getJSONArray(string);
                int len = jsonArray.length();
                String[] forReturn = new String[len];
                for (int i = 0; i < len; i++) {
                    forReturn[i] = jsonArray.getString(i);
                }
                return forReturn;
            } catch (JSONException e) {
                throw new eu.ralravik.javalib.dependency.json.JSONException(e);
            }
        }
    }

}
