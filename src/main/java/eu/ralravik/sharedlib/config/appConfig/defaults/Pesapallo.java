package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Pesapallo is sport id 30, with menu icon 25.
 */
final class Pesapallo extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Fields not set here keep the base default's values; this layer overrides only what it
        // sets.
        builder.setId(30)
                .namesBuilder()
                .setName("TRANS_SPORT_PESAPALLO")
                .setMenuName("TRANS_MENU_PESAPALLO");

        builder.menuBuilder()
                .setIconResId(25);
    }
}
