package eu.ralravik.javalib.storage;

import eu.ralravik.javalib.utils.settings.SettingsKey;

/**
 * Reads the value with the getter of the key's data type and writes it with the matching setter.
 */
public class DataStorageValueManagerImpl implements DataStorageValueManager {

    @Override
    public void copy(SettingsKey key, DataStorage from, DataStorage to) {
        String storageKey = key.getStorageKey();
        // A DataType without a case here is not copied at all.
        switch (key.dataType()) {
            case INTEGER:
                // A missing key is written as whatever getInt returns for it.
                to.putInt(storageKey, from.getInt(storageKey));
                break;
            case STRING:
                to.putString(storageKey, from.getString(storageKey));
                break;
            case BOOLEAN:
                to.putBoolean(storageKey, from.getBoolean(storageKey));
                break;
        }
    }
}
