package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Floorball is sport id 9, with menu icon 15.
 */
final class Floorball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Fields not set here keep the base default's values; this layer overrides only what it
        // sets.
        builder.setId(9)
                .namesBuilder()
                .setName("TRANS_SPORT_FLOORBALL")
                .setMenuName("TRANS_MENU_FLOORBALL");

        builder.menuBuilder()
                .setIconResId(15);
    }
}
