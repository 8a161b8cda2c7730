/*
 * Configures the Mma sport config as id 28 with its name and menu-name strings and menu icon 22.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class Mma extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(28)
                .namesBuilder()
                .setName("TRANS_SPORT_MMA")
                .setMenuName("TRANS_MENU_MMA");

        builder.menuBuilder()
                .setIconResId(22);
    }
}
