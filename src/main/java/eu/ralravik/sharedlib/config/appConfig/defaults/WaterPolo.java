package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Water polo is sport id 22, with menu icon 33.
 */
final class WaterPolo extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(22)
                .namesBuilder()
                .setName("TRANS_SPORT_WATER_POLO")
                .setMenuName("TRANS_MENU_WATER_POLO");

        builder.menuBuilder()
                .setIconResId(33);
    }
}
