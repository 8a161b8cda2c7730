/*
 * Process-wide lookup from SettingsHolder to Config. ApplicationConfig fills it through the static
 * register, and callers read it through getInstance().forSettings. A missing entry yields a shared
 * InvalidConfig instead of null, and isValid tells that placeholder apart from real configs.
 */
package eu.ralravik.sharedlib.config;

import java.util.HashMap;
import java.util.Map;

public final class ConfigResolver implements Resolver {

    /**
     * Keyed by holder; a second register for the same holder replaces the first.
     */
    private final Map<SettingsHolder, Config> configCache = new HashMap<>();

    private ConfigResolver() {}

    public static ConfigResolver getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Config forSettings(SettingsHolder holder) {
        Config config = configCache.get(holder);
        return config == null ? ConfigInvalidHolder.INSTANCE_CONFIG_INVALID : config;
    }

    @Override
    public boolean isValid(Config config) {
        return config != null && config != ConfigInvalidHolder.INSTANCE_CONFIG_INVALID;
    }

    static void register(SettingsHolder holder, Config config) {
        SingletonHolder.INSTANCE.registerBuilder(holder, config);
    }

    private void registerBuilder(SettingsHolder holder, Config config) {
        configCache.put(holder, config);
    }

    /**
     * Lazy holder idiom: the placeholder is created the first time forSettings misses or isValid
     * gets a non-null config.
     */
    private static class ConfigInvalidHolder {
        private static final Config INSTANCE_CONFIG_INVALID = new InvalidConfig();
    }

    private static class SingletonHolder {
        private static final ConfigResolver INSTANCE = new ConfigResolver();
    }
}
