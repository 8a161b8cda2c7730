/*
 * Table tennis layer that writes sport id 25, the name and menu-name translation keys, and menu
 * icon resource 30; 25 equals its factory key.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class TableTennis extends SportConfig {
    @Override
    public void override(final ConfigBuilder builder) {
        builder
                .setId(25)
                .namesBuilder()
                    .setName("TRANS_SPORT_TABLE_TENNIS")
                    .setMenuName("TRANS_MENU_TABLE_TENNIS");

        builder
                .menuBuilder()
                    .setIconResId(30);

    }
}
