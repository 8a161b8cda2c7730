/*
 * Backs a key with a value kept in a data storage named "config_local_override_storage", under the
 * config key's name. Config.setInt creates one with the new int, installs it as the key's live
 * resolver and then notifies listeners. The getters read the storage under the same key on each
 * call.
 */
package eu.ralravik.RalraVik_cz.config;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.javalib.storage.DataStorage;

import java.util.List;
import java.util.Map;

public class DataStorageConfigValueResolver implements ConfigValueResolver {
    /**
     * Declared with the javalib DataStorage type but filled with the app's own DataStorage class,
     * hence the fully qualified name at construction.
     */
    private DataStorage storage;
    private final String key;

    DataStorageConfigValueResolver(final String key, final int valueInt) {
        this.key = key;
        storage = new eu.ralravik.RalraVik_cz.storage.DataStorage("config_local_override_storage", App.getContext());
        // Writing in the constructor means getInt reads the new value back as soon as Config
        // installs the resolver.
        setInt(valueInt);
    }

    @Override
    public Boolean getBool() {
        return storage.getBoolean(key);
    }

    @Override
    public String getString() {
        return storage.getString(key);
    }

    @Override
    public int getInt() {
        return storage.getInt(key);
    }

    public void setInt(int valueInt) {
        storage.putInt(key, valueInt);
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> clazz) {
        throw new RuntimeException("Unimplemented operation!");
    }

    @Override
    public List<String> getList() {
        throw new RuntimeException("Unimplemented operation!");
    }

}
