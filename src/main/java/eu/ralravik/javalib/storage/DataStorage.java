package eu.ralravik.javalib.storage;

import java.util.Map;
import java.util.Set;

/**
 * Persistent key-value store.
 */
public interface DataStorage {

    /**
     * Collects the following changes until endMassEditMode, which commits them together.
     */
    void beginMassEdit();

    /**
     * Commits the changes collected since beginMassEdit together.
     */
    void endMassEditMode();

    void setAlwaysCommit(boolean alwaysCommit);

    void putBoolean(String key, boolean value);

    /**
     * A missing key falls back to a default the implementation chooses.
     */
    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putFloat(String key, float value);

    float getFloat(String key);

    float getFloat(String key, float defaultValue);

    void putInt(String key, int value);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    void putString(String key, String value);

    String getString(String key);

    String getString(String key, String defaultValue);

    void remove(String key);

    boolean contains(String key);

    /**
     * Holds values of every type, hence the wildcard.
     */
    Map<String, ?> getAll();

    /**
     * defValues is returned when the key is missing.
     */
    Set<String> getStringSet(String key, Set<String> defValues);

    void putStringSet(String key, Set<String> values);
}
