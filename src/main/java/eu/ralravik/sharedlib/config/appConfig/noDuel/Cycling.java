package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Cycling in the race (no-duel) layout, on top of its default config.
 */
final class Cycling extends DefaultConfig {
    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        // Cycling has only its own default config as a parent. The fixed-size list cannot grow.
        return Arrays.asList(deps.defaults().cycling());
    }
}
