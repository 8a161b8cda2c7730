package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Handball is sport id 7, with menu icon 18.
 */
final class Handball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Fields not set here keep the base default's values; this layer overrides only what it
        // sets.
        builder.setId(7)
                .namesBuilder()
                .setName("TRANS_SPORT_HANDBALL")
                .setMenuName("TRANS_MENU_HANDBALL");

        builder.menuBuilder()
                .setIconResId(18);
    }
}
