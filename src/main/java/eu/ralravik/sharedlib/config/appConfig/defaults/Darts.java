/*
 * Configures darts as id 14 with its name and menu-name strings and menu icon 12, adding no
 * notification icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class Darts extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(14)
                .namesBuilder()
                .setName("TRANS_SPORT_DARTS")
                .setMenuName("TRANS_MENU_DARTS");

        builder.menuBuilder()
                .setIconResId(12);
    }
}
