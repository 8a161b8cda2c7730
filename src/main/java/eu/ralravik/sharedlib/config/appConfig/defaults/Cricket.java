package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Cricket is sport id 13, with menu icon 10.
 */
final class Cricket extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Fields not set here keep the base default's values; this layer overrides only what it
        // sets.
        builder.setId(13)
                .namesBuilder()
                .setName("TRANS_SPORT_CRICKET")
                .setMenuName("TRANS_MENU_CRICKET");

        builder.menuBuilder()
                .setIconResId(10);
    }
}
