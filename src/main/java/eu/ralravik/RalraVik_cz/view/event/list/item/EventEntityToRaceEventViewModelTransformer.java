/*
 * Turns an event entity into a race event view model. The entity fills reused race, no-duel and
 * rank models, which are nested and returned with the first-in-list flag set at construction. The
 * returned object is shared across calls, so each later transform replaces its content.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class EventEntityToRaceEventViewModelTransformer implements ModelTransformer<EventEntity, RaceEventViewModel> {

    /*
    Single model instances are reused for every transformed event
     */
    private final RaceEventViewModelImpl raceEventViewModel = new RaceEventViewModelImpl();
    private final NoDuelEventModelImpl noDuelEventModel = new NoDuelEventModelImpl();
    private ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    /**
     * Fixed for the transformer's lifetime, so every event it transforms gets the same first flag.
     */
    private final boolean firstInList;

    public EventEntityToRaceEventViewModelTransformer(boolean firstInList) {
        this.firstInList = firstInList;
    }

    @Override
    public RaceEventViewModel transform(EventEntity eventEntity) {
        eventEntity.prepareRaceEventViewModel(raceEventViewModel);

        eventEntity.prepareNoDuelEventModel(noDuelEventModel);
        eventEntity.prepareParticipantRankModel(participantRankModel);
        noDuelEventModel.setParticipantRankModel(participantRankModel);
        raceEventViewModel.setNoDuelEventModel(noDuelEventModel);
        raceEventViewModel.setIsFirst(firstInList);
        return raceEventViewModel;
    }

    @Override
    public void recycle() {
        // Resets the three shared models; the firstInList flag is kept and is applied again on the
        // next transform.
        raceEventViewModel.recycle();
        noDuelEventModel.recycle();
        participantRankModel.recycle();
    }
}
