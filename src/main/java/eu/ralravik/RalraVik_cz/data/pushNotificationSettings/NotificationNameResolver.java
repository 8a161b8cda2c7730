package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * The name of a notification type or group as shown for a sport.
 */
public interface NotificationNameResolver {

    /**
     * Lets a type or group show a different name for each sport.
     */
    String get(Sport sport);
}
