/*
 * Adapts an EventModel to HorseEventViewModel. setModel and setNoDuelEventModel fill the instance,
 * the accessors read fields straight from the model, and recycle clears both references so the
 * object can be filled again. Every accessor except the two model getters dereferences model, so
 * calling one before setModel or after recycle throws a NullPointerException.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventModel;

public class HorseEventViewModelImpl implements HorseEventViewModel {
    private EventModel model;
    private NoDuelEventModel noDuelEventModel;
    @Override
    public EventModel getModel() {
        return model;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }

    @Override
    public EventStageType stageType() {
        // Converts the model's numeric stageType into an EventStageType through getById.
        return EventStageType.getById(model.stageType);
    }

    @Override
    public int eventParticipantStatus() {
        return model.eventParticipantStatus;
    }

    @Override
    public String eventParticipantRank() {
        return model.eventParticipantRank;
    }

    @Override
    public String racerName() {
        // The racer name is read from the model's homeName field.
        return model.homeName;
    }

    @Override
    public String finishDistance() {
        return model.finishDistance;
    }

    @Override
    public String eventParticipantTeamName() {
        return model.eventParticipantTeamName;
    }

    @Override
    public String age() {
        return model.age;
    }

    @Override
    public String weight() {
        return model.weight;
    }

    @Override
    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    public void recycle() {
        model = null;
        noDuelEventModel = null;
    }
}
