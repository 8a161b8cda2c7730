/*
 * Configures biathlon as id 41 with winter-sports name strings and menu icon 34, the same icon as
 * AlpineSkiing, CrossCountry and SkiJumping.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class Biathlon extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(41)
                .namesBuilder()
                .setName("TRANS_SPORT_WINTER_SPORTS_BIATHLON")
                .setMenuName("TRANS_MENU_WINTER_SPORTS_BIATHLON");

        builder.menuBuilder()
                .setIconResId(34);
    }
}
