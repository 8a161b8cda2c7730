/*
 * Configures moto racing as id 33 with motorsport name strings and menu icon 23, shared with
 * AutoRacing and Motorsport; it adds no notification icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class MotoRacing extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(33)
                .namesBuilder()
                .setName("TRANS_SPORT_MOTORSPORT_MOTO_RACING")
                .setMenuName("TRANS_MENU_MOTORSPORT_MOTO_RACING");

        builder.menuBuilder()
                .setIconResId(23);

    }
}
