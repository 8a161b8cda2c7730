/*
 * Backs the race row interface with an EventModel set by the caller. Most getters forward to the
 * model's fields on each call, and the stage type id is converted through EventStageType. The
 * first-row flag and the no-duel model are stored separately, and recycle resets all three so the
 * instance can be filled again for another row.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;

import java.util.Set;

public class RaceEventViewModelImpl implements RaceEventViewModel {

    private EventModel model;
    private NoDuelEventModel noDuelEventModel;
    /**
     * Row position is supplied by the caller through setIsFirst, not derived from the model.
     */
    private boolean isFirst;

    public RaceEventViewModelImpl() {
    }

    @Override
    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    @Override
    public boolean isFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }

    @Override
    public RaceResults raceResults() {
        return model.raceResults;
    }

    @Override
    public EventStageType stageType() {
        // Converts the raw stage type id on every call rather than caching it.
        return EventStageType.getById(model.stageType);
    }

    @Override
    public int eventParticipantStatus() {
        return model.eventParticipantStatus;
    }

    @Override
    public int eventParticipantOnCourse() {
        return model.eventParticipantOnCourse;
    }

    @Override
    public String eventParticipantRank() {
        return model.eventParticipantRank;
    }

    @Override
    public String raceTeamNameShort() {
        return model.raceTeamNameShort;
    }

    @Override
    public String racerName() {
        // The racer's name is the model's home name field.
        return this.model.homeName;
    }

    @Override
    public Set<Jersey> jerseys() {
        return model.jerseys;
    }

    /**
     * After this, the forwarding getters dereference null until setModel is called again.
     */
    public void recycle() {
        this.model = null;
        noDuelEventModel = null;
        isFirst = false;
    }
}
