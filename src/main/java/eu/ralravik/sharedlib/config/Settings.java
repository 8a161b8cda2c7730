/*
 * Interns SettingsHolder objects per sport and variant, so repeated calls with the same arguments
 * return the same instance. ConfigResolver then uses that instance as its map key. The three
 * public entry points map to variant codes 0, 1 and 2, and all of them go through one cached
 * lookup.
 */
package eu.ralravik.sharedlib.config;

import java.util.HashMap;
import java.util.Map;

public final class Settings {

    private static final int VARIANT_IS_DEFAULT = 0;
    private static final int VARIANT_IS_DUEL = 1;
    private static final int VARIANT_IS_NO_DUEL = 2;

    /**
     * Keyed by calculateHash rather than by holder fields; entries are never removed.
     */
    private final Map<Integer, SettingsHolder> holderCache = new HashMap<>();

    private Settings() {
    }

    public static SettingsHolder getDefaultFor(int sportId) {
        return SingletonHolder.INSTANCE.getDefaultSettingsHolder(sportId);
    }

    public static SettingsHolder getForDuel(int sportId) {
        return SingletonHolder.INSTANCE.getSettingsHolder(sportId, true);
    }

    public static SettingsHolder getForNoDuel(int sportId) {
        return SingletonHolder.INSTANCE.getSettingsHolder(sportId, false);
    }

    private SettingsHolder getSettingsHolder(int sportId, boolean isDuel) {
        return getSettingsHolder(sportId, isDuel, false);
    }

    private SettingsHolder getDefaultSettingsHolder(int sportId) {
        return getSettingsHolder(sportId, false, true);
    }

    /**
     * Creates and caches a holder on first request. For example, getForDuel(5) computes key
     * 5000001, misses, stores a new SettingsHolder(5, true, false) and returns that same holder on
     * every later call.
     */
    private SettingsHolder getSettingsHolder(int sportId, boolean isDuel, boolean isDefault) {
        Integer hash = calculateHash(sportId, getVariant(isDuel, isDefault));

        SettingsHolder holder = holderCache.get(hash);
        if (holder == null) {
            holder = new SettingsHolder(sportId, isDuel, isDefault);
            holderCache.put(hash, holder);
        }

        return holder;
    }

    private Integer calculateHash(int sportId, int variant) {
        // The variant sits in the low digits. Sport ids from 0 to 2147 keep the product within int
        // range, so each pair gets its own key.
        return 1000000 * sportId + variant;
    }

    private int getVariant(boolean isDuel, boolean isDefault) {
        // isDefault is checked first, so the default variant ignores isDuel.
        return isDefault
                ? VARIANT_IS_DEFAULT
                : isDuel
                ? VARIANT_IS_DUEL
                : VARIANT_IS_NO_DUEL;
    }

    private static class SingletonHolder {
        private static final Settings INSTANCE = new Settings();
    }
}
