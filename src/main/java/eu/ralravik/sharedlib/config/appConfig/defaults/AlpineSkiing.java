/*
 * Fills a ConfigBuilder for alpine skiing: id 39, its name and menu-name strings, and menu icon
 * 34, which Biathlon, CrossCountry and SkiJumping also use.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class AlpineSkiing extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(39)
                .namesBuilder()
                .setName("TRANS_SPORT_WINTER_SPORTS_ALPINE_SKIING")
                .setMenuName("TRANS_MENU_WINTER_SPORTS_ALPINE_SKIING");

        builder.menuBuilder()
                .setIconResId(34);
    }
}
