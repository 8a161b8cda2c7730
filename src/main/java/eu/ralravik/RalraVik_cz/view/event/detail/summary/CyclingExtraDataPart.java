/*
 * Supplies the extra summary rows for an event as the summary model's jersey list, returning an
 * empty list when that list is null; a non-null list is the model's own list, not a copy.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.TabListableInterface;

import java.util.Collections;
import java.util.List;

public class CyclingExtraDataPart implements EventSummaryDataPart<TabListableInterface, EventModel>{


    @Override
    public List<TabListableInterface> getForModel(EventModel model) {

        final List<TabListableInterface> list = model.getSummaryModel().jerseyList;
        return list == null ? Collections.<TabListableInterface>emptyList() : list;

    }

}
