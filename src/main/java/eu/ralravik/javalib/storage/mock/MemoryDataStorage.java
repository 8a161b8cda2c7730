/*
 * Keeps values in memory, in a separate hash map for each type, so a key stored as a long is not
 * visible to getString or getInt. Only boolean, int, long and string puts are recorded. Float and
 * string-set puts, remove, and the mass-edit and commit methods do nothing. contains, getAll and
 * the float and string-set getters return fixed values.
 */
package eu.ralravik.javalib.storage.mock;

import eu.ralravik.javalib.storage.DataStorage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MemoryDataStorage implements DataStorage {

    private Map<String, Long> valueLong = new HashMap<String, Long>();
    private Map<String, String> valueString = new HashMap<String, String>();
    private Map<String, Boolean> valueBoolean = new HashMap<String, Boolean>();
    private HashMap<String, Integer> valuesInt = new HashMap<String, Integer>();

    public MemoryDataStorage() {
    }

    @Override
    public void beginMassEdit() {

    }

    @Override
    public void endMassEditMode() {

    }

    @Override
    public void setAlwaysCommit(boolean alwaysCommit) {

    }

    @Override
    public void putBoolean(String key, boolean value) {
        valueBoolean.put(key, value);
    }

    @Override
    public boolean getBoolean(String key) {
        // Unboxes the stored Boolean, so a key that was never put throws NullPointerException; use
        // the defaulted overload for keys that may be absent.
        return valueBoolean.get(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Checks containsKey, so the default is used only for keys never put.
        return valueBoolean.containsKey(key) ? valueBoolean.get(key) : defaultValue;
    }

    @Override
    public void putFloat(String key, float value) {

    }

    @Override
    public float getFloat(String key) {
        return 0;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return 0;
    }

    @Override
    public void putInt(String key, int value) {
        valuesInt.put(key, value);
    }

    @Override
    public int getInt(String key) {
        return 0;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return valuesInt.containsKey(key) ? valuesInt.get(key) : defaultValue;
    }

    @Override
    public void putLong(String key, long value) {
        valueLong.put(key, value);
    }

    @Override
    public long getLong(String key) {
        // Unboxes like getBoolean, so an absent key throws NullPointerException.
        return valueLong.get(key);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        // Example: after putLong("a", 5), getLong("a", -1) returns 5 and getLong("b", -1) returns
        // -1.
        return valueLong.containsKey(key) ? valueLong.get(key) : defaultValue;
    }

    @Override
    public void putString(String key, String value) {
        valueString.put(key, value);
    }

    @Override
    public String getString(String key) {
        // Returns null for an absent key, since no unboxing happens.
        return valueString.get(key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return valueString.containsKey(key) ? valueString.get(key) : defaultValue;
    }

    @Override
    public void remove(String key) {

    }

    @Override
    public boolean contains(String key) {
        return false;
    }

    @Override
    public Map<String, ?> getAll() {
        return null;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return null;
    }

    @Override
    public void putStringSet(String key, Set<String> values) {

    }
}
