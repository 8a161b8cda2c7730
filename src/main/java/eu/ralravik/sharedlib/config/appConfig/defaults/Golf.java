/*
 * Configures golf as id 23 with its name strings, menu icon 17 and its own race notification
 * icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

final class Golf extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(23)
                .namesBuilder()
                .setName("TRANS_SPORT_GOLF")
                .setMenuName("TRANS_MENU_GOLF");

        builder.menuBuilder()
                .setIconResId(17);

        // Cycling uses 204 and 203 for these two types, and Motorsport uses 217 and 216.
        builder.notificationsBuilder().iconResolverBuilder()
                .addNotificationIcon(NotificationType.RACE_START, 223)
                .addNotificationIcon(NotificationType.RACE_END, 222);
    }
}
