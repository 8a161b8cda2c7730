package eu.ralravik.sharedlib.config.appConfig.duel;

import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

import java.util.Arrays;
import java.util.List;

/**
 * FieldHockey in the duel (head-to-head) layout, on top of its default config.
 */
final class FieldHockey extends DefaultConfig {
    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        // Only one parent, so the order is base default, sport default, then muting.
        return Arrays.asList(deps.defaults().fieldHockey());
    }
}
