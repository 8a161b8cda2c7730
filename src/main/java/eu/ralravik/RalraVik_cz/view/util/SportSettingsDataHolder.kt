/*
 * Bundles an action bar title, an optional subtitle and an Int layout value into one immutable
 * data record.
 */
package eu.ralravik.RalraVik_cz.view.util

data class SportSettingsDataHolder(
        val actionBarTitle: String,
        val actionBarSubtitle: String?,
        val layout: Int
)
