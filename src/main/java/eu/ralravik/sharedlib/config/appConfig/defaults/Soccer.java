package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Soccer is sport id 1, with menu icon 29.
 */
final class Soccer extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(1)
                .namesBuilder()
                .setName("TRANS_SPORT_SOCCER")
                .setMenuName("TRANS_MENU_SOCCER");

        builder.menuBuilder()
                .setIconResId(29);
    }
}
