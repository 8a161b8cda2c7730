package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Aussie rules is sport id 18, with menu icon 2.
 */
final class AussieRules extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Id 18 and icon 2 go straight over the base default, as this layer has no parents.
        builder.setId(18)
                .namesBuilder()
                .setName("TRANS_SPORT_AUSSIE_RULES")
                .setMenuName("TRANS_MENU_AUSSIE_RULES");

        builder.menuBuilder()
                .setIconResId(2);
    }
}
