/*
 * Base sport config with no id or names: it sets menu icon -1 and maps eight notification types to
 * icon resource ids.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

final class DefaultConfig extends SportConfig {

    @Override
    public void override(ConfigBuilder builder) {
        builder.menuBuilder().setIconResId(-1);
        // Cycling, Golf, Motorsport and Snooker add icons for types not listed here, namely
        // RACE_START, RACE_END and GOAL.
        builder.notificationsBuilder().iconResolverBuilder()
                .addNotificationIcon(NotificationType.MATCH_START, 215)
                .addNotificationIcon(NotificationType.FINAL_RESULT, 207)
                .addNotificationIcon(NotificationType.BEFORE_START, 218)
                .addNotificationIcon(NotificationType.END_OF_SET, 206)
                .addNotificationIcon(NotificationType.GOALSCORER, 211)
                .addNotificationIcon(NotificationType.LINEUPS, 214)
                .addNotificationIcon(NotificationType.RED_CARD, 219)
                .addNotificationIcon(NotificationType.VIDEO, 226);
    }
}
