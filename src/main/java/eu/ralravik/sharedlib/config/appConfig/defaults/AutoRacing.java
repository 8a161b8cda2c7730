/*
 * Configures id 32 with the motorsport auto racing name strings and menu icon 23, the icon that
 * Motorsport and MotoRacing also set.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

final class AutoRacing extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(32)
                .namesBuilder()
                .setName("TRANS_SPORT_MOTORSPORT_AUTO_RACING")
                .setMenuName("TRANS_MENU_MOTORSPORT_AUTO_RACING");

        builder.menuBuilder()
                .setIconResId(23);
    }
}
