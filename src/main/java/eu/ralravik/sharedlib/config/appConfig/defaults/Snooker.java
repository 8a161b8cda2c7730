/*
 * Configures snooker as id 15 with its name strings, menu icon 28 and one notification icon.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

final class Snooker extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder.setId(15)
                .namesBuilder()
                .setName("TRANS_SPORT_SNOOKER")
                .setMenuName("TRANS_MENU_SNOOKER");

        builder.menuBuilder()
                .setIconResId(28);

        // GOAL is not among DefaultConfig's mapped types; here it gets icon 221.
        builder.notificationsBuilder().iconResolverBuilder()
                .addNotificationIcon(NotificationType.GOAL, 221);
    }
}
