package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Baseball is sport id 6, with menu icon 5.
 */
final class Baseball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Fields not set here keep the base default's values; this layer overrides only what it
        // sets.
        builder.setId(6)
                .namesBuilder()
                .setName("TRANS_SPORT_BASEBALL")
                .setMenuName("TRANS_MENU_BASEBALL");

        builder.menuBuilder()
                .setIconResId(5);
    }
}
