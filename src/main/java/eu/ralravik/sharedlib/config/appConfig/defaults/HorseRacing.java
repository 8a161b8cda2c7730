/*
 * Configures horse racing as id 35 with its name strings and menu icon 20; unlike Motorsport, it
 * adds no race notification icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class HorseRacing extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(35)
                .namesBuilder()
                .setName("TRANS_SPORT_HORSE_RACING")
                .setMenuName("TRANS_MENU_HORSE_RACING");

        builder.menuBuilder()
                .setIconResId(20);
    }
}
