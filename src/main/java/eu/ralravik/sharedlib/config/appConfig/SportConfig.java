package eu.ralravik.sharedlib.config.appConfig;

import eu.ralravik.sharedlib.config.ConfigBuilder;

import java.util.Collections;
import java.util.List;

/**
 * One layer of a sport's config. makeConfig applies the base default config, then the parent
 * configs in order, then this one, so a later layer overrides what an earlier one set.
 */
public abstract class SportConfig {

    public abstract void override(ConfigBuilder builder);

    /**
     * No parents by default, so only the base default config sits beneath this layer.
     */
    public List<SportConfig> getParentConfigs(Deps deps) {
        return Collections.emptyList();
    }
}
