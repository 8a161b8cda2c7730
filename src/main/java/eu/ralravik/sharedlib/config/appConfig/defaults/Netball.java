package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Netball is sport id 29, with menu icon 24.
 */
final class Netball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(29)
                .namesBuilder()
                .setName("TRANS_SPORT_NETBALL")
                .setMenuName("TRANS_MENU_NETBALL");

        builder.menuBuilder()
                .setIconResId(24);
    }
}
