package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Futsal is sport id 11, with menu icon 16.
 */
final class Futsal extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(11)
                .namesBuilder()
                .setName("TRANS_SPORT_FUTSAL")
                .setMenuName("TRANS_MENU_FUTSAL");

        builder.menuBuilder()
                .setIconResId(16);
    }
}
