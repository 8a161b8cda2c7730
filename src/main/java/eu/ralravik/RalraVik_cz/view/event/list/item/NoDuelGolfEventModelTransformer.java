/*
 * Builds the golf list-item model by letting the EventEntity fill four model objects and then
 * linking them. The golf results model and the no-duel model are attached to the golf model, and
 * the participant rank model is attached to the no-duel model. The same instances are filled and
 * returned on every call, so a returned model stays valid only until the next transform or
 * recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelGolfEventModelTransformer implements ModelTransformer<EventEntity, NoDuelGolfEventModel> {

    /**
     * Created once per transformer and refilled on each transform, so no models are allocated per
     * list item.
     */
    private final NoDuelGolfEventModelImpl noDuelGolfEventModel = new NoDuelGolfEventModelImpl();
    private final NoDuelEventModelImpl noDuelEventModel = new NoDuelEventModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    private final GolfResultsModelImpl golfResultsModel = new GolfResultsModelImpl();

    @Override
    public NoDuelGolfEventModel transform(EventEntity eventEntity) {
        eventEntity.prepareNoDuelGolfEventModel(noDuelGolfEventModel);
        eventEntity.prepareNoDuelEventModel(noDuelEventModel);
        eventEntity.prepareParticipantRankModel(participantRankModel);
        eventEntity.prepareGolfResultsModel(golfResultsModel);

        noDuelGolfEventModel.setNoDuelEventModel(noDuelEventModel);
        noDuelGolfEventModel.setGolfResultsModel(golfResultsModel);
        noDuelEventModel.setParticipantRankModel(participantRankModel);
        return noDuelGolfEventModel;
    }

    @Override
    public void recycle() {
        // All four models are recycled, including the one handed out by transform, so callers must
        // not keep using it afterwards.
        noDuelGolfEventModel.recycle();
        noDuelEventModel.recycle();
        golfResultsModel.recycle();
        participantRankModel.recycle();
    }
}
