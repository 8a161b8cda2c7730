/*
 * Reads the serving side from the event's service field: 1 means home, 2 means away, and any other
 * value means neither.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;

public class ServiceSideResolverImpl implements ServiceSideResolver {
    @Override
    public boolean hasServiceHome(EventModel eventModel) {
        return eventModel.service == 1;
    }

    @Override
    public boolean hasServiceAway(EventModel eventModel) {
        return eventModel.service == 2;
    }
}
