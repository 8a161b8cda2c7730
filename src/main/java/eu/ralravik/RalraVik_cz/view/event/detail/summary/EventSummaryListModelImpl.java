/*
 * Adapts an EventModel to the list model the summary builder queries, taking finished and
 * scheduled state from the model and the broadcasting switch from config. setEventModel must come
 * before isFinished and isScheduled; recycle clears the model, after which only
 * isBroadcastingEnabled still works.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.view.event.detail.summary.EventSummaryListModel;

public class EventSummaryListModelImpl implements EventSummaryListModel{

    private EventModel eventModel;

    @Override
    public boolean isFinished() {
        return eventModel.isFinished();
    }

    @Override
    public boolean isBroadcastingEnabled() {
        return Config.getBool(Keys.DETAIL_BROADCASTING_ENABLE);
    }

    @Override
    public boolean isScheduled() {
        return eventModel.isScheduled();
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void recycle() {
        eventModel = null;
    }
}
