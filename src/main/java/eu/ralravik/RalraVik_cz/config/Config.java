package eu.ralravik.RalraVik_cz.config;

import eu.ralravik.RalraVik_cz.ConfigChangeListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Config facade to access every scope of the config.
 * <p/>
 * To add new config value add new enum to config keys, optionally value resolver if needed
 */
public class Config {

    /**
     * One listener per key; adding a second listener for the same key replaces the first.
     */
    private final static HashMap<Keys, ConfigChangeListener> changeListeners = new HashMap<>();

    /**
     * get bool from config
     *
     * @param config keys val
     * @return bool config value
     */
    public static Boolean getBool(Keys config) {
        // The answer comes from whatever resolver the key holds now, which may be a local override
        // set by setInt.
        return config.getConfigValueResolver().getBool();
    }

    /**
     * get string from config
     *
     * @param config keys val
     * @return string config value
     */
    public static String get(Keys config) {
        return config.getConfigValueResolver().getString();
    }

    /**
     * get int from config
     *
     * @param config keys val
     * @return int config value
     */
    public static int getInt(Keys config) {
        return config.getConfigValueResolver().getInt();
    }

    /**
     * get map string/key -> val
     *
     * @param clazz  class of values in map
     * @param config keys val
     * @param <T>    type of values in map
     * @return map key -> values
     */
    public static <T> Map<String, T> getMap(Class<T> clazz, Keys config) {
        return config.getConfigValueResolver().getMap(clazz);
    }

    /**
     * get list from config
     *
     * @param config keys val
     * @return list values
     */
    public static List<String> getList(Keys config) {
        return config.getConfigValueResolver().getList();
    }

    /**
     * Replaces any listener already registered for this key.
     */
    public static void addChangeListener(Keys key, ConfigChangeListener listener) {
        changeListeners.put(key, listener);
    }

    public static void removeChangeListener(ConfigChangeListener listener) {
        // Removes the listener from every key it was registered under, and does nothing if it is
        // absent.
        changeListeners.values().removeAll(Collections.singleton(listener));
    }

    /**
     * Persists the value through a storage-backed resolver that replaces the key's current one,
     * then notifies the key's listener.
     */
    public static void setInt(final Keys configKey, final int valueInt) {
        configKey.setConfigValueResolver(new DataStorageConfigValueResolver(configKey.name(), valueInt));
        notifyConfigChange(configKey.name(), valueInt);
    }

    /**
     * Reads from the default resolver, so a value set with setInt does not affect it.
     */
    public static int getDefaultInt(Keys key) {
        return key.getDefaultConfigValueResolver().getInt();
    }

    /**
     * Restores the resolver the key was declared with; listeners are not notified.
     */
    public static void setDefault(Keys key) {
        key.setConfigValueResolver(key.getDefaultConfigValueResolver());
    }

    static void notifyConfigChange(final String name, final Object val) {
        // The name must match a Keys constant exactly, or valueOf throws IllegalArgumentException.
        Keys key = Keys.valueOf(name);
        if (changeListeners.containsKey(key)) {
            changeListeners.get(key).onChange(val);
        }
    }
}
