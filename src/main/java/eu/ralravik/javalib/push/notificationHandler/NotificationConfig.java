/*
 * Describes a received push notification. It has plain string fields, key-value maps parsed from
 * its data and event data, channel and setting lists, and an image configuration. Its constants
 * name data keys and source labels.
 */
package eu.ralravik.javalib.push.notificationHandler;

import java.util.List;
import java.util.Map;

public interface NotificationConfig {

    String CONFIG_DATA_SPORT_ID = "sport_id";
    String CONFIG_DATA_IS_DUEL = "isDuel";

    String SOURCE_FCM = "FCM";
    String SOURCE_GCM_OVER_FCM = "GCM-from-FCM";

    String getType();

    String getMessage();

    String getEventId();

    String getUrl();

    String getRawData();

    Map<String, String> getData();

    Map<String, String> getEventData();

    String getSign();

    List<String> getChannels();

    List<String> getSettings();

    String getCollapseId();

    String getSource();

    ImageConfig getImageConfig();
}
