package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

/**
 * The layout that the event's sport helper picks from the event's state.
 */
public class EventListLayoutResolverImpl implements EventListLayoutResolver {

    @Override
    public Layout getLayoutFor(EventModel event, EventListConvertViewManagerConfig viewManagerConfig) {
        // The sport is looked up by event.sportId on every call. viewManagerConfig is not used.
        return Sports.getById(event.sportId).getLayoutHelper().getEventListLayout(event);
    }
}
