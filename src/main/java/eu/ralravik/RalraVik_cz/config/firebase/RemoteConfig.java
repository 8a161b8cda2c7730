/*
 * Holds one lazily created FirebaseRemoteConfig wrapper for the process, built on the first
 * getInstance with double-checked locking. Creation installs the GEO_IP default and turns
 * developer mode off before any fetch uses the instance.
 */
package eu.ralravik.RalraVik_cz.config.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfig {

    public static final String GEO_IP_CONFIG_KEY = "GEO_IP";

    /**
     * Passed to fetch as seconds, so a fetched config younger than one hour is served from the
     * cache.
     */
    static final int DATA_CACHE_TTL = 3600;

    /**
     * volatile lets the unlocked null check see a fully built instance.
     */
    private static volatile RemoteConfig instance = null;
    private static final boolean DEVEL_MODE = false;
    /**
     * Until fetched values are activated, GEO_IP reads as an empty string.
     */
    private static final Map<String, Object> configDefaults = new HashMap<String, Object>() {
        {
            put(GEO_IP_CONFIG_KEY, "");
        }
    };

    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    private RemoteConfig() {
        firebaseRemoteConfig.setDefaults(configDefaults);
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(DEVEL_MODE)
                .build();
        firebaseRemoteConfig.setConfigSettings(settings);
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return this.firebaseRemoteConfig;
    }

}
