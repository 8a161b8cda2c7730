/*
 * Configures cycling as id 34 with its name strings, menu icon 11 and two race notification icons.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

final class Cycling extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(34)
                .namesBuilder()
                .setName("TRANS_SPORT_CYCLING")
                .setMenuName("TRANS_MENU_CYCLING");

        builder.menuBuilder()
                .setIconResId(11);

        // DefaultConfig does not list either race type, and Golf and Motorsport map the same two
        // types to other icons.
        builder.notificationsBuilder().iconResolverBuilder()
                .addNotificationIcon(NotificationType.RACE_START, 204)
                .addNotificationIcon(NotificationType.RACE_END, 203);
    }
}
