/*
 * Configures beach volleyball as id 17 with its name and menu-name strings and menu icon 8; it
 * adds no notification icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class BeachVolleyball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(17)
                .namesBuilder()
                .setName("TRANS_SPORT_BEACH_VOLLEYBALL")
                .setMenuName("TRANS_MENU_BEACH_VOLLEYBALL");

        builder.menuBuilder()
                .setIconResId(8);
    }
}
