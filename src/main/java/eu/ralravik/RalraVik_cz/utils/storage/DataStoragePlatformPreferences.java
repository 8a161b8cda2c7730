/*
 * Backs the shared key-value storage interface with one private SharedPreferences file. Reads go
 * straight to the preferences, while puts and removals are queued on a single editor created at
 * construction and are persisted only when writeData is called. String lists are stored as a JSON
 * array string through Gson, while string sets use the native set support.
 */
package eu.ralravik.RalraVik_cz.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import eu.ralravik.sharedlib.utils.storage.DataStoragePlatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class DataStoragePlatformPreferences implements DataStoragePlatform {
    /**
     * A single editor is reused for every change, so pending edits accumulate until the next
     * writeData.
     */
    private final SharedPreferences.Editor prefsEditor;
    private final SharedPreferences prefs;

    public DataStoragePlatformPreferences(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public void remove(String key) {
        prefsEditor.remove(key);
    }

    @Override
    public boolean writeData(boolean background) {
        boolean success = true;
        if (background) {
            prefsEditor.apply();
        }  else {
            success = prefsEditor.commit();
        }
        return success;
    }

    @Override
    public Set<String> getSetString(String key, Set<String> defaultValue) {
        // Values that have been put but not yet written through writeData are not visible to
        // reads.
        return prefs.getStringSet(key, defaultValue);
    }

    @Override
    public void putSetString(String key, Set<String> set) {
        prefsEditor.putStringSet(key, set);
    }

    @Override
    public List<String> getListString(String key, List<String> defaultValue) {
        List<String> result =  defaultValue;

        // A missing key returns defaultValue itself. A stored value becomes a new mutable
        // ArrayList; for example, ["a","b"] gives [a, b].
        String json = prefs.getString(key, null);

        if (json != null) {
            Gson gson = new Gson();
            result = new ArrayList<>(Arrays.asList(gson.fromJson(json, String[].class)));
        }

        return result;
    }

    @Override
    public void putListString(String key, List<String> list) {
        Gson gson = new Gson();
        prefsEditor.putString(key, gson.toJson(list));
    }
}
