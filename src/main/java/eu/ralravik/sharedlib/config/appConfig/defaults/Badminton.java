/*
 * Sets id 21, the badminton name strings and menu icon 3.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class Badminton extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(21)
                .namesBuilder()
                .setName("TRANS_SPORT_BADMINTON")
                .setMenuName("TRANS_MENU_BADMINTON");

        // A new statement is needed because the chain above continues on NamesBuilder.
        builder.menuBuilder()
                .setIconResId(3);
    }
}
