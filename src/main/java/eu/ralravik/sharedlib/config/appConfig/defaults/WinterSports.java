/*
 * Writes sport id 37, the name and menu-name translation keys and menu icon resource 34 into the
 * shared ConfigBuilder.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

/**
 * Winter sports config
 */
final class WinterSports extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        builder
                .setId(37)
                .namesBuilder()
                    .setName("TRANS_SPORT_WINTER_SPORTS")
                    .setMenuName("TRANS_MENU_WINTER_SPORTS");
        builder
                .menuBuilder()
                .setIconResId(34);
        // Adds notification icon resources 200 for RACE_START and 225 for RACE_END through the
        // icon resolver sub-builder.
        builder
                .notificationsBuilder()
                .iconResolverBuilder()
                .addNotificationIcon(NotificationType.RACE_START, 200)
                .addNotificationIcon(NotificationType.RACE_END, 225)
        ;
    }
}
