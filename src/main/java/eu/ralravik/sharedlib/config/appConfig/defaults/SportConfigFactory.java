package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * The sport configs of each variant (null where a sport has none), and the Config built from one.
 */
public interface SportConfigFactory {
    /**
     * Null when the sport has no duel variant; test it before passing to makeConfig.
     */
    SportConfig forDuel(int sportId);

    SportConfig forNoDuel(int sportId);

    SportConfig forDefault(int sportId);

    Config makeConfig(SportConfig sportConfig);
}
