/*
 * Configures ski jumping as id 38 with winter-sports name strings and menu icon 34, shared with
 * AlpineSkiing, Biathlon and CrossCountry.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class SkiJumping extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(38)
                .namesBuilder()
                .setName("TRANS_SPORT_WINTER_SPORTS_SKI_JUMPING")
                .setMenuName("TRANS_MENU_WINTER_SPORTS_SKI_JUMPING");

        builder.menuBuilder()
                .setIconResId(34);
    }
}
