package eu.ralravik.RalraVik_cz.push.db.entity

/**
 * Object representing notification for one sport event.
 */
data class SportEventNotification(var notificationId: Int, var tag: String, var date: Long)
