/*
 * Builds and registers a Config for each allowed sport in three variants: default, duel and
 * no-duel. Each cached SettingsHolder from Settings is paired with a Config that
 * SportConfigFactory makes. init must run before any ConfigResolver lookup, because until then
 * every holder resolves to the invalid placeholder.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.appConfig.defaults.SportConfigFactory;

import java.util.Set;

public final class ApplicationConfig {

    private final Set<Integer> allowedSports;
    private final SportConfigFactory sportConfigFactory;

    public ApplicationConfig(Set<Integer> allowedSports, SportConfigFactory sportConfigFactory) {
        this.allowedSports = allowedSports;
        this.sportConfigFactory = sportConfigFactory;
    }

    public void init() {
        // An empty set registers nothing. Running init again rebuilds each Config and replaces the
        // earlier entry for the same holder.
        for (Integer sportId : allowedSports) {
            registerForDefault(sportId);
            registerForDuel(sportId);
            registerForNoDuel(sportId);
        }
    }

    private void registerForDefault(int sportId) {
        register(Settings.getDefaultFor(sportId), sportConfigFactory.forDefault(sportId));
    }

    private void registerForDuel(int sportId) {
        register(Settings.getForDuel(sportId), sportConfigFactory.forDuel(sportId));
    }

    private void registerForNoDuel(int sportId) {
        register(Settings.getForNoDuel(sportId), sportConfigFactory.forNoDuel(sportId));
    }

    private void register(SettingsHolder holder, SportConfig config) {
        // When the factory yields null, the holder is left unregistered, so lookups for it get the
        // invalid placeholder.
        if (config != null) {
            ConfigResolver.register(holder, buildConfig(config));
        }
    }

    private Config buildConfig(SportConfig config) {
        return sportConfigFactory.makeConfig(config);
    }
}
