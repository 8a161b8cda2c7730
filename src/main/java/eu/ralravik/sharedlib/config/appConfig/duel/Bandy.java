package eu.ralravik.sharedlib.config.appConfig.duel;

import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Bandy in the duel (head-to-head) layout, on top of its default config.
 */
final class Bandy extends DefaultConfig {
    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        // Overrides no builder values itself; only DefaultConfig's muting flag lands after the
        // parent.
        return Arrays.asList(deps.defaults().bandy());
    }
}
