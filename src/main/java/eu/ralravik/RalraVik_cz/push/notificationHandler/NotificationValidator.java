package eu.ralravik.RalraVik_cz.push.notificationHandler;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Type;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.sharedlib.push.NotificationsDisabled;

import java.util.List;

/**
 * For each notification we are validating:
 * 1. If user have notification channel enabled
 * 2. user notification settings for selected channel
 * 3. if notification is not temporary disabled
 */
public class NotificationValidator {

    /**
     * Package-private and not final, unlike notificationsDisabled.
     */
    NotificationConfig notificationConfig;

    private NotificationsDisabled notificationsDisabled;

    /**
     * Constructor of notification validator
     *
     * @param config                 notification configuration
     * @param notificationsDisabled notifications disabled
     */
    NotificationValidator(NotificationConfig config, NotificationsDisabled notificationsDisabled) {
        notificationConfig = config;
        this.notificationsDisabled = notificationsDisabled;
    }

    /**
     * Validate if is notification enabled by channel, event type and if notification is not temporary disabled
     *
     * @return object with notification channel and notification settings type
     */
    public NotificationInfo validateNotification() {
        final List<String> channels = notificationConfig.getChannels();
        final List<String> settings = notificationConfig.getSettings();
        final String channel = validateUserChannel(channels);
        final NotificationInfo notificationInfo;

        // A CUSTOM_NOTIFICATION channel is always valid and skips the settings check and the
        // per-event disable check; its setting type is null.
        if ("CUSTOM_NOTIFICATION".equals(channel)) {
            notificationInfo = new NotificationInfo(channel, null, true);
        } else {
            final String setting = validateUserSettings(settings);
            final boolean settingsValid = setting != null;
            final Type settingType;
            if (settingsValid) {
                settingType = PushNotificationSettings.getInstance().getType(setting);
            } else {
                settingType = null;
            }
            // The per-event disable is checked even when the channel or the setting has already
            // failed, though the result then has no effect.
            final boolean notificationsDisabledForEvent = notificationsDisabled.isDisabled(notificationConfig.getEventId());
            // Valid only when a channel was found, a setting passed, and the event is not muted.
            notificationInfo = new NotificationInfo(channel, settingType, channel != null && settingsValid && !notificationsDisabledForEvent);
        }

        return notificationInfo;
    }

    /**
     * Search for first valid channel from list of channels
     *
     * @param channels channels of the notification
     * @return first valid channel or null
     */
    private static String validateUserChannel(List<String> channels) {
        if (channels != null) {
            for (String channel : channels) {
                if (channel == null
                        || channel.equals("DEBUG")
                        || channel.equals("CUSTOM_NOTIFICATION")
                        || channel.equals("CHANNELS_TOO_MUCH")
                        || PushFactory.shared().hasChannel(channel)) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Search for first valid settings from list of settings
     *
     * @param userSettings settings of the notification
     * @return first enabled setting or null
     */
    private static String validateUserSettings(List<String> userSettings) {
        if (userSettings != null) {
            PushNotificationSettings settings = PushNotificationSettings.getInstance();
            for (String setting : userSettings) {
                if (setting == null || setting.equals("DEBUG") || settings.isEnabled(setting)) {
                    return setting;
                }
            }
        }
        return null;
    }

    /**
     * Wrapper of validated attributes (channel, setting type, validity)
     */
    public class NotificationInfo {
        public final String channel;
        public final Type setting;
        public final boolean isValid;

        NotificationInfo(String channel, Type setting, boolean isValid) {
            this.channel = channel;
            this.setting = setting;
            this.isValid = isValid;
        }
    }
}
