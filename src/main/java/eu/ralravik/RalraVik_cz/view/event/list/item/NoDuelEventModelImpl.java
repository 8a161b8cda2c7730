/*
 * Mutable, reusable NoDuelEventModel: callers set the event and rank models, pass it to a filler,
 * then call recycle to drop both references.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

public class NoDuelEventModelImpl implements NoDuelEventModel {
    private EventModel eventModel;
    private ParticipantRankModel participantRankModel;

    @Override
    public MyGamesEventEntity getMyGamesEventEntity() {
        return eventModel.entity;
    }

    @Override
    public int[] getEventParticipantCountryId() {
        return eventModel.eventParticipantCountryId;
    }

    @Override
    public EventModel getEventModel() {
        return eventModel;
    }

    @Override
    public ParticipantRankModel getParticipantRankModel() {
        return participantRankModel;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setParticipantRankModel(ParticipantRankModel participantRankModel) {
        this.participantRankModel = participantRankModel;
    }

    public void recycle() {
        eventModel = null;
        participantRankModel = null;
    }
}
