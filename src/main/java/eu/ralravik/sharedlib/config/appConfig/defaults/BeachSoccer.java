package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Beach soccer is sport id 26, with menu icon 7.
 */
final class BeachSoccer extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Id 26 and icon 7 go straight over the base default, as this layer has no parents.
        builder.setId(26)
                .namesBuilder()
                .setName("TRANS_SPORT_BEACH_SOCCER")
                .setMenuName("TRANS_MENU_BEACH_SOCCER");

        builder.menuBuilder()
                .setIconResId(7);
    }
}
