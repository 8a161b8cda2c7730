package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

import java.util.Arrays;
import java.util.List;

/**
 * HorseRacing in the race (no-duel) layout, on top of its default config.
 */
final class HorseRacing extends DefaultConfig {
    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        // Horse racing's only parent is its own default config. The list cannot be extended by
        // callers.
        return Arrays.asList(deps.defaults().horseRacing());
    }
}
