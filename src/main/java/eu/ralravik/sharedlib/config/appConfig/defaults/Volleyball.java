package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Volleyball is sport id 12, with menu icon 32.
 */
final class Volleyball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Fields not set here keep the base default's values; this layer overrides only what it
        // sets.
        builder.setId(12)
                .namesBuilder()
                .setName("TRANS_SPORT_VOLLEYBALL")
                .setMenuName("TRANS_MENU_VOLLEYBALL");

        builder.menuBuilder()
                .setIconResId(32);
    }
}
