/*
 * Configures motorsport as id 31 with its name strings, menu icon 23 and race notification icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

final class Motorsport extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(31)
                .namesBuilder()
                .setName("TRANS_SPORT_MOTORSPORT")
                .setMenuName("TRANS_MENU_MOTORSPORT");

        builder.menuBuilder()
                .setIconResId(23);

        // AutoRacing and MotoRacing share icon 23 but do not set these race icons.
        builder.notificationsBuilder().iconResolverBuilder()
                .addNotificationIcon(NotificationType.RACE_START, 217)
                .addNotificationIcon(NotificationType.RACE_END, 216);
    }
}
