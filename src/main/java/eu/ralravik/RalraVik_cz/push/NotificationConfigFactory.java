/*
 * Contract for turning a push message's string data map and its receipt time into a
 * NotificationConfig.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;

import java.util.Map;

public interface NotificationConfigFactory {

    NotificationConfig make(Map<String, String> data, long receivedAt);

}
