package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * American football is sport id 5, with menu icon 1.
 */
final class AmericanFootball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Id 5 and icon 1 go straight over the base default, as this layer has no parents.
        builder.setId(5)
                .namesBuilder()
                .setName("TRANS_SPORT_AMERICAN_FOOTBALL")
                .setMenuName("TRANS_MENU_AMERICAN_FOOTBALL");

        builder.menuBuilder()
                .setIconResId(1);
    }
}
