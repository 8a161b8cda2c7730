/*
 * Turns an event entity into a horse event view model. The entity fills three reused model
 * objects, which are then nested: the rank model goes inside the no-duel model, and that goes
 * inside the horse model. Every call returns the same instance, so a result must be used before
 * the next transform overwrites it.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

public class EventEntityToHorseEventViewModelTransformer implements ModelTransformer<EventEntity, HorseEventViewModel> {

    /*
    Single model instances are reused for every transformed event
     */
    private final HorseEventViewModelImpl horseEventViewModel = new HorseEventViewModelImpl();
    private final NoDuelEventModelImpl noDuelEventModel = new NoDuelEventModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();


    @Override
    public HorseEventViewModel transform(EventEntity eventEntity) {
        eventEntity.prepareHorseEventViewModel(horseEventViewModel);

        eventEntity.prepareNoDuelEventModel(noDuelEventModel);
        eventEntity.prepareParticipantRankModel(participantRankModel);
        // Linking happens after both prepare calls, so the nested models already hold this event's
        // data when they are attached.
        noDuelEventModel.setParticipantRankModel(participantRankModel);
        horseEventViewModel.setNoDuelEventModel(noDuelEventModel);

        return horseEventViewModel;
    }

    @Override
    public void recycle() {
        // Resets all three shared models, which the next transform fills again.
        horseEventViewModel.recycle();
        noDuelEventModel.recycle();
        participantRankModel.recycle();
    }
}
