/*
 * Abstract Room database that hands out the notification DAO.
 */
package eu.ralravik.RalraVik_cz.push.db;

import android.arch.persistence.room.RoomDatabase;

public abstract class NotificationsDatabase extends RoomDatabase {
    public abstract NotificationDao notificationsDao();
}
