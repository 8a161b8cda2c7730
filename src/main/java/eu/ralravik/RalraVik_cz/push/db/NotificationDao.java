/*
 * Saves sport-event notification records and looks up stored ids by tag.
 */
package eu.ralravik.RalraVik_cz.push.db;

import eu.ralravik.RalraVik_cz.push.db.entity.SportEventNotification;

public interface NotificationDao {

    void saveEmitId(SportEventNotification notification);

    Integer[] getEmitIdByTag(String tag);
}
