package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

import java.util.Arrays;
import java.util.List;

/**
 * AutoRacing in the race (no-duel) layout, on top of the motorsport and its own default configs.
 */
final class AutoRacing extends DefaultConfig {
    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        // The shared motorsport config comes first, then auto racing's own. The list is
        // fixed-size, so it cannot be extended.
        return Arrays.asList(deps.defaults().motorsport(), deps.defaults().autoRacing());
    }
}
