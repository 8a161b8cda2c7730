package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

/**
 * Chooses the list row layout of an event.
 */
public interface EventListLayoutResolver {

    /**
     * Implementations may pick from the event alone and ignore viewManagerConfig.
     */
    Layout getLayoutFor(EventModel event, EventListConvertViewManagerConfig viewManagerConfig);
}
