/*
 * Gives each notification tag a stable integer id kept in the notifications database, and deletes
 * ids older than thirty days. getId blocks the calling thread while it looks up the tag. If the
 * tag is stored, it returns the saved id with true; otherwise it generates and saves a new random
 * id and returns it with false. cleanOldEntries deletes rows whose notified time falls before the
 * cutoff.
 */
package eu.ralravik.RalraVik_cz.push

import android.database.SQLException

import eu.ralravik.RalraVik_cz.logger.Kocka
import eu.ralravik.RalraVik_cz.push.db.NotificationDao
import eu.ralravik.RalraVik_cz.push.db.NotificationsDatabase
import eu.ralravik.RalraVik_cz.push.db.entity.SportEventNotification
import eu.ralravik.javalib.log.Level
import eu.ralravik.javalib.log.LogManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import java.util.Random
import java.util.concurrent.TimeUnit

class NotificationIdProvider(internal val notificationDatabase: NotificationsDatabase, private val idGenerator: Random = Random()) {

    private val dao: NotificationDao = notificationDatabase.notificationsDao()

    fun getId(tag: String): Pair<Int, Boolean> {
        return runBlocking {
            val ids = dao.getEmitIdByTag(tag)

            if (ids.isNotEmpty()) {
                Pair(ids[0], true)
            } else {
                // nextInt(Int.MAX_VALUE) returns 0 to Int.MAX_VALUE - 1, so ids are never
                // negative. The current time is saved as the row's age for later cleanup.
                val emitId = idGenerator.nextInt(Int.MAX_VALUE)
                dao.saveEmitId(SportEventNotification(emitId, tag, System.currentTimeMillis()))
                Pair(emitId, false)
            }
        }
    }

    /**
     * Delete notification IDs older than 30 days
     */
    fun cleanOldEntries() {
        runBlocking {
            // Example: if now is day 40 in millis, the cutoff is day 10, and rows notified before
            // day 10 are deleted.
            val oldDate = System.currentTimeMillis() - NOTIFICATION_IDS_HISTORY
            try {
                withContext(Dispatchers.IO) {
                    notificationDatabase.openHelper.readableDatabase.execSQL("DELETE FROM sporteventnotification WHERE notified<$oldDate")
                }
            } catch (e: SQLException) {
                e.printStackTrace()
                Kocka.log(Level.ERROR) { manager: LogManager ->
                    manager.log(e.message)
                }
            }
        }
    }

    companion object {
        @JvmField
        internal val NOTIFICATION_IDS_HISTORY = TimeUnit.DAYS.toMillis(30L)
    }
}
