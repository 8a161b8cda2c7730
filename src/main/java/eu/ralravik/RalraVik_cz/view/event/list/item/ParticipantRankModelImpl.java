/*
 * Answers the rank queries directly from a wrapped EventModel, reading its fields on every call
 * instead of copying them. setEventModel must be called before any getter, because the getters
 * dereference the model and recycle sets it to null.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class ParticipantRankModelImpl implements ParticipantRankModel {

    private EventModel eventModel;

    public void recycle() {
        eventModel = null;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    @Override
    public String eventParticipantRank() {
        return eventModel.eventParticipantRank;
    }

    @Override
    public boolean eventParticipantRankTied() {
        return eventModel.eventParticipantRankTied;
    }

    @Override
    public @ParticipantRankModel.ParticipantStatus int eventParticipantStatus() {
        return eventModel.eventParticipantStatus;
    }

    @Override
    public boolean hasEmptyCurrentResult() {
        // The result counts as empty when there is no current home result.
        return eventModel.getHomeResult(EventResultType.CURRENT) == null;
    }

    @Override
    public boolean isParticipantStatusStartTime() {
        // True only when the hole info type equals 1.
        return eventModel.eventParticipantHoleInfoType==1;
    }

    @Override
    public EventStageType eventStageType() {
        return EventStageType.getById(eventModel.stageType);
    }

    @Override
    public boolean showRankInsteadOfStatus() {
        // Parses data slot 8 as an int and prefers the rank when the value equals 280, the same
        // value as STATUS_CUT_OFF.
        int raceDisqualified = NumberUtils.parseIntSafe(eventModel.data.getData(8));
        return raceDisqualified == 280;
    }
}
