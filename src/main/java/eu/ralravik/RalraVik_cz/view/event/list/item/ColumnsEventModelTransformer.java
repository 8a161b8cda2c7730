/*
 * Turns an EventEntity into a ColumnsEventModel by letting the entity fill three model objects
 * created once in the constructor. It then links the participant rank model into the no-duel model
 * and that into the columns model. Every transform returns the same ColumnsEventModel instance, so
 * its content is valid only until the next transform or recycle, and recycle clears all three
 * models.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class ColumnsEventModelTransformer implements ModelTransformer<EventEntity, ColumnsEventModel> {

    private final ColumnsEventModel columnsEventViewModel;

    private final NoDuelEventModelImpl noDuelEventModel;

    private final ParticipantRankModelImpl participantRankModel;

    private final boolean firstInList;

    public ColumnsEventModelTransformer(boolean isFirst) {
        columnsEventViewModel = new ColumnsEventModel();
        noDuelEventModel = new NoDuelEventModelImpl();
        participantRankModel = new ParticipantRankModelImpl();
        firstInList = isFirst;
    }

    @Override
    public ColumnsEventModel transform(EventEntity entity) {
        entity.prepareColumnsEventModel(columnsEventViewModel);
        entity.prepareNoDuelEventModel(noDuelEventModel);
        entity.prepareParticipantRankModel(participantRankModel);
        noDuelEventModel.setParticipantRankModel(participantRankModel);
        columnsEventViewModel.setNoDuelEventModel(noDuelEventModel);
        // The first-in-list flag is fixed for each transformer instance, not read from the entity.
        columnsEventViewModel.setIsFirst(firstInList);
        return columnsEventViewModel;
    }

    @Override
    public void recycle() {
        noDuelEventModel.recycle();
        columnsEventViewModel.recycle();
        participantRankModel.recycle();
    }
}
