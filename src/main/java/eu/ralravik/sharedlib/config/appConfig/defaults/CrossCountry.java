/*
 * Configures cross-country as id 40 with winter-sports name strings and menu icon 34, matching
 * AlpineSkiing, Biathlon and SkiJumping.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class CrossCountry extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(40)
                .namesBuilder()
                .setName("TRANS_SPORT_WINTER_SPORTS_CROSS_COUNTRY")
                .setMenuName("TRANS_MENU_WINTER_SPORTS_CROSS_COUNTRY");

        builder.menuBuilder()
                .setIconResId(34);
    }
}
