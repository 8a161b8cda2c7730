/*
 * Handles expanding the event preview: it logs analytics, then sends Expand to the state manager.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

import eu.ralravik.multiplatform.analytics.Analytics
import eu.ralravik.multiplatform.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.DetailTabs

class EventPreviewActions(
    private val stateManager: EventPreviewStateManager,
    private val analytics: Analytics
) {

    fun expand(){
        // Tracks a detail tab screen event tagged with the match comments tab id.
        analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, DetailTabs.MATCH_COMMENTS.name).trackEvent(AnalyticsEvent.Type.SCN_TAB_DETAIL)
        stateManager.changeState(EventPreviewStateManager.ViewEvent.Expand)
    }
}
