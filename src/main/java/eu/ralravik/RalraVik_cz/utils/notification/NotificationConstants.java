/*
 * Holds the notification channel IDs, channel display names and the default vibration timing. The
 * two translated names are built once, when the class first loads, by putting the configured app
 * name in place of [app_name], so Translate and Config must be ready by then.
 */
package eu.ralravik.RalraVik_cz.utils.notification;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

public class NotificationConstants {
    public static final String RALRAVIK_SPORT_CHANNEL_ID = "ralravik-sport-channel-id";
    static final String RALRAVIK_SPORTS_CHANNEL_NAME = Translate.get("TRANS_SPORT_NOTIFICATION_CHANNEL_NAME").replace("[app_name]", Config.get(Keys.APP_NAME));

    static final String RALRAVIK_SYNC_CHANNEL_ID = "ralravik-sync-channel-id";
    static final String RALRAVIK_SYNC_CHANNEL_NAME = Translate.get("TRANS_DATA_SYNC_NOTIFICATION_CHANNEL_NAME").replace("[app_name]", Config.get(Keys.APP_NAME));

    public static final String RALRAVIK_DEBUG_CHANNEL_NAME = "Debug notification";
    public static final String RALRAVIK_DEBUG_CHANNEL_ID = "ralravik-debug-channel-id";

    /**
     * Android reads this as alternating off and on durations in milliseconds: no delay, 100 on,
     * 100 off, 500 on.
     */
    static final long[] DEFAULT_VIBRATE_PATTERN = new long[]{0, 100, 100, 500};
}
