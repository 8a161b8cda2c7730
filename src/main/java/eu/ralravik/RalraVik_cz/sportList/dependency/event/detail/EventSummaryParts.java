/*
 * Gives access to the extra summary data part, which turns an EventModel into a list of tab
 * listable items.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.EventSummaryDataPart;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public interface EventSummaryParts {
    EventSummaryDataPart<TabFragment.TabListableInterface, EventModel> getExtraEventDataPart();
}
