package eu.ralravik.RalraVik_cz.push.db;

import android.arch.b.b.e_2;

/**
 * Database holding the notification tables. Its DAO is obtained through notificationsDao().
 */
public abstract class NotificationsDatabase extends e_2 {
    public abstract NotificationDao notificationsDao();
}
