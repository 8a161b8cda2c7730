/*
 * Configures boxing as id 16 with its name and menu-name strings and menu icon 9, adding no
 * notification icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class Boxing extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(16)
                .namesBuilder()
                .setName("TRANS_SPORT_BOXING")
                .setMenuName("TRANS_MENU_BOXING");

        builder.menuBuilder()
                .setIconResId(9);
    }
}
