/*
 * Forwards result lookups to the event model set through its setter.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;

public class GamesPartModelImpl implements GamesPartModel {

    /**
     * Must be set before either getter runs, or the call throws a NullPointerException.
     */
    private EventModel eventModel;

    @Override
    public String getHomeResult(EventResultType result) {
        return eventModel.getHomeResult(result);
    }

    @Override
    public String getAwayResult(EventResultType result) {
        return eventModel.getAwayResult(result);
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }
}
