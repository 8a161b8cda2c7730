package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Rugby league is sport id 19, with menu icon 26.
 */
final class RugbyLeague extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Id 19 and icon 26 go straight over the base default, as this layer has no parents.
        builder.setId(19)
                .namesBuilder()
                .setName("TRANS_SPORT_RUGBY_LEAGUE")
                .setMenuName("TRANS_MENU_RUGBY_LEAGUE");

        builder.menuBuilder()
                .setIconResId(26);
    }
}
