/*
 * Puts each event entity's event model into one reused row model and returns it. recycle clears
 * that model.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

class DuelOneResultRowModelTransformer implements ModelTransformer<EventEntity, DuelOneResultRowModel> {

    /**
     * Shared by all transform calls, so the next transform overwrites the model that was returned
     * before.
     */
    private DuelOneResultRowModelImpl rowModel = new DuelOneResultRowModelImpl();

    @Override
    public DuelOneResultRowModel transform(EventEntity objectToTransform) {

        rowModel.setEventModel(objectToTransform.getModel());

        return rowModel;
    }

    @Override
    public void recycle() {
        rowModel.recycle();
    }
}
