package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

import java.util.Arrays;
import java.util.List;

/**
 * SkiJumping in the race (no-duel) layout, on top of the winter sports and its own default configs.
 */
final class SkiJumping extends DefaultConfig {
    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        // The winter sports config comes before ski jumping's own, as in the other winter sports.
        // The list is fixed-size.
        return Arrays.asList(deps.defaults().winterSports(), deps.defaults().skiJumping());
    }
}
