package eu.ralravik.javalib.utils.settings;

import eu.ralravik.javalib.storage.DataType;

public interface SettingsKey {

    /**
     * The same key is used in the source and target storages when copying.
     */
    String getStorageKey();

    KeyMode mode();

    DataType dataType();

    void notifyChanged();
}
