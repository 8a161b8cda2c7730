package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

import java.util.Arrays;
import java.util.List;

/**
 * MotoRacing in the race (no-duel) layout, on top of the motorsport and its own default configs.
 */
final class MotoRacing extends DefaultConfig {
    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        // The shared motorsport config is listed first, then moto racing's own. This matches
        // AutoRacing's layout.
        return Arrays.asList(deps.defaults().motorsport(), deps.defaults().motoRacing());
    }
}
