/*
 * Lists the global push notification switches, each with a numeric id, translated label, settings
 * key and push channel tag. isPushEnabled matches an incoming channel to one of them by tag and
 * asks PushNotificationSettings whether that switch is on.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.push.Channel;

public enum GlobalTypes {
    /**
     * Labels are translated once, when the enum class initialises, not on each getName call.
     */
    MYGAMES(5010, Translate.get("TRANS_NOTIFICATION_SETTINGS_NOTIFICATIONS_FROM_MY_GAMES"), Settings.Keys.PUSH_MYGAMES_ENABLED, "MyGames"),
    MYTEAMS(5011, Translate.get("TRANS_NOTIFICATION_SETTINGS_NOTIFICATIONS_FROM_GAMES_OF_MY_TEAMS"), Settings.Keys.PUSH_MYTEAMS_ENABLED, "MyTeams");

    private final int id;
    private final String name;
    private final Settings.Keys settingKey;
    private final String pushChannelsTag;
    /**
     * Cached so lookups and getValues skip the array copy that values() makes on each call;
     * getValues hands out this same array.
     */
    private final static GlobalTypes[] values = values();

    GlobalTypes(int id, String name, Settings.Keys settingKey, String pushChannelsTag) {
        this.id = id;
        this.name = name;
        this.settingKey = settingKey;
        this.pushChannelsTag = pushChannelsTag;
    }

    /**
     * @return translated label of this notification type
     */
    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public Settings.Keys getSettingKey() {
        return settingKey;
    }

    public static boolean isPushEnabled(final Channel channel) {
        // A channel whose tag matches no entry is reported as disabled; the first matching entry
        // decides.
        boolean enabled = false;
        for (final GlobalTypes globalElement : values) {
            if (globalElement.pushChannelsTag.equals(channel.getTag())) {
                enabled = PushNotificationSettings
                        .getInstance()
                        .isGlobalEnabled(globalElement);
                break;
            }
        }
        return enabled;
    }

    public static GlobalTypes[] getValues() {
        return values;
    }
}
