/*
 * Reads golf result data from the event model set through setEventModel, for use by
 * GolfResultsFiller. It must be set before any getter runs, and recycle clears it again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.event.list.HolesPlayed;

public class GolfResultsModelImpl implements GolfResultsModel {

    private EventModel eventModel;
    /**
     * A single instance serves every event model that is set, and only canShowHolesPlayed uses it.
     */
    private final HolesPlayed   holesPlayed = new HolesPlayed();

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    @Override
    public String getCurrentResult() {
        // The current result is read from the home side only.
        return eventModel.getHomeResult(EventResultType.CURRENT);
    }

    @Override
    public boolean isLive() {
        return eventModel.entity.isLive();
    }

    @Override
    public int getEventParticipantHoleInfoType() {
        return eventModel.eventParticipantHoleInfoType;
    }

    @Override
    public String getEventParticipantHoleInfo() {
        return eventModel.eventParticipantHoleInfo;
    }

    @Override
    public boolean canShowHolesPlayed() {
        // The decision is passed to HolesPlayed using the participant's on-course data, the stage
        // and the status.
        return holesPlayed.canShow(eventModel.eventParticipantOnCourseByStage, eventModel.stage, eventModel.eventParticipantStatus);
    }

    /**
     * After this, each getter throws a NullPointerException until setEventModel is called again.
     */
    public void recycle() {
        eventModel = null;
    }
}
