package eu.ralravik.RalraVik_cz.storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Set;

/**
 * Key-value store kept in the SharedPreferences file of the given name.
 */
public class DataStorage implements eu.ralravik.javalib.storage.DataStorage {

    private final SharedPreferences prefs;
    private SharedPreferences.Editor massEditor;
    private boolean alwaysCommit;

    public DataStorage(String name, Context context) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor() {
        return massEditor != null ? massEditor : prefs.edit();
    }

    private void save(SharedPreferences.Editor editor) {
        if (editor == massEditor) {
            return;
        }
        if (alwaysCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public void beginMassEdit() {
        if (massEditor == null) {
            massEditor = prefs.edit();
        }
    }

    @Override
    public void endMassEditMode() {
        if (massEditor != null) {
            SharedPreferences.Editor editor = massEditor;
            massEditor = null;
            save(editor);
        }
    }

    @Override
    public void setAlwaysCommit(boolean alwaysCommit) {
        this.alwaysCommit = alwaysCommit;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        save(editor().putBoolean(key, value));
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void putFloat(String key, float value) {
        save(editor().putFloat(key, value));
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        save(editor().putInt(key, value));
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        save(editor().putLong(key, value));
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        save(editor().putString(key, value));
    }

    @Override
    public String getString(String key) {
        // Missing keys read as "", so callers can parse the value without a null check.
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        save(editor().remove(key));
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        save(editor().putStringSet(key, values));
    }

    /**
     * A JSON value is kept as its text; a missing or unreadable value gives the default.
     */
    public void putJSONobject(String key, JSONObject value) {
        putString(key, value == null ? null : value.toString());
    }

    public JSONObject getJSONobject(String key, JSONObject defaultValue) {
        String json = getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public void putJSONarray(String key, JSONArray value) {
        putString(key, value == null ? null : value.toString());
    }

    public JSONArray getJSONarray(String key) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
