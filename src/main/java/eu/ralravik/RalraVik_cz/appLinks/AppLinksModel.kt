/*
 * Holds an app link's validity, sport, entity and optional event and tournament ids.
 */
package eu.ralravik.RalraVik_cz.appLinks

data class AppLinksModel(
    val isValid: Boolean,
    val sportId: Int,
    val entityId: String,
    val entityType: AppLinksEntityType,
    val eventId: String = "",
    val tournamentTemplateId: String = "",
    val tournamentId: String = ""
)
