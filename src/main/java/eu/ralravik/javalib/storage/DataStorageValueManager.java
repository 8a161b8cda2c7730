package eu.ralravik.javalib.storage;

import eu.ralravik.javalib.utils.settings.SettingsKey;

/**
 * Copies the value of a setting between storages.
 */
public interface DataStorageValueManager {

    /**
     * Copies under the same storage key in both storages.
     */
    void copy(SettingsKey key, DataStorage from, DataStorage to);
}
