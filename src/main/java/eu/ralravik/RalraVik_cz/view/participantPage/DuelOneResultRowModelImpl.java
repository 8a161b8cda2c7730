/*
 * Row model that reads time, home name and away name straight from a wrapped event model. recycle
 * drops that reference.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventModel;

class DuelOneResultRowModelImpl implements DuelOneResultRowModel {

    private EventModel eventModel;

    @Override
    public EventModel getEventModel() {
        return eventModel;
    }

    @Override
    public int getTime() {
        // Every getter except getEventModel dereferences eventModel. Calling one before
        // setEventModel or after recycle throws NullPointerException.
        return eventModel.startTime;
    }

    @Override
    public String getHome() {
        return eventModel.homeName;
    }

    @Override
    public String getAway() {
        return eventModel.awayName;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void recycle() {
        this.eventModel = null;
    }
}
