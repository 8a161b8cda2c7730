package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Kabaddi is sport id 42, with menu icon 21.
 */
final class Kabaddi extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Fields not set here keep the base default's values; this layer overrides only what it
        // sets.
        builder.setId(42)
                .namesBuilder()
                .setName("TRANS_SPORT_KABADDI")
                .setMenuName("TRANS_MENU_KABADDI");

        builder.menuBuilder()
                .setIconResId(21);
    }
}
