package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Bandy is sport id 10, with menu icon 4.
 */
final class Bandy extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(10)
                .namesBuilder()
                .setName("TRANS_SPORT_BANDY")
                .setMenuName("TRANS_MENU_BANDY");

        builder.menuBuilder()
                .setIconResId(4);
    }
}
