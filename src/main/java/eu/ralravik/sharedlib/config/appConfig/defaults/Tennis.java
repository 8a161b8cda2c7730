/*
 * Tennis layer that writes sport id 2, its name and menu-name translation keys, and menu icon
 * resource 31; 2 equals its factory key.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class Tennis extends SportConfig {
    @Override
    public void override(final ConfigBuilder builder) {
        builder
                .setId(2)
                .namesBuilder()
                    .setName("TRANS_SPORT_TENNIS")
                    .setMenuName("TRANS_MENU_TENNIS");

        builder
                .menuBuilder()
                    .setIconResId(31);

    }
}
