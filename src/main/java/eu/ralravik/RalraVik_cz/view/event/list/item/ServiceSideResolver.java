package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;

/**
 * Tells which side serves in the event.
 */
public interface ServiceSideResolver {
    boolean hasServiceHome(EventModel eventModel);

    boolean hasServiceAway(EventModel eventModel);
}
