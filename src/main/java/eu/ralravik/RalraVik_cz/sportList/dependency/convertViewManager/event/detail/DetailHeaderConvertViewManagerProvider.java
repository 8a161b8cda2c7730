package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * The view manager of the event detail header that fits the event.
 */
public interface DetailHeaderConvertViewManagerProvider {

    /**
     * The manager can differ per event, so callers ask again for each event rather than keeping
     * one.
     */
    ConvertViewManager<EventModel> getConvertViewProvider(EventModel eventModel);
}
