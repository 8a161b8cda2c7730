/*
 * Mutable holder for my-teams header data: the participant, the sport id, and whether that
 * participant has events in that sport.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.MyTeamsHeaderViewModel;

public class MyTeamsHeaderViewModelImpl implements MyTeamsHeaderViewModel {

    private ParticipantModel participant;
    private int sportId;
    private boolean hasEvents;

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public ParticipantModel getParticipant() {
        return this.participant;
    }

    @Override
    public boolean hasEvents() {
        return this.hasEvents;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setParticipant(ParticipantModel participant) {
        this.participant = participant;
    }

    public void setHasEvents(boolean hasEvents) {
        this.hasEvents = hasEvents;
    }

    /**
     * Resets the fields to their defaults so the instance can be refilled for another participant.
     * Clearing the participant also drops the reference to the previous model.
     */
    public void recycle() {
        sportId = 0;
        hasEvents = false;
        participant = null;
    }
}
