/*
 * Builds the duel header view model from an EventModel by filling three model objects held in
 * final fields and attaching the two info-sentence models to the duel model. Each transform call
 * returns the same duel model instance, so a later call overwrites what an earlier caller
 * received. recycle clears all three objects.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceMatchModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

public class DuelViewModelTransformer implements ModelTransformer<EventModel, DuelViewModel> {

    /**
     * Created once per transformer and never replaced, so all callers share these instances.
     */
    private final DuelViewModelImpl duelViewModel = new DuelViewModelImpl();
    private final InfoSentenceModelImpl infoSentenceModel = new InfoSentenceModelImpl();
    private final InfoSentenceMatchModelImpl infoSentenceMatchModel = new InfoSentenceMatchModelImpl();

    @Override
    public DuelViewModel transform(EventModel model) {
        duelViewModel.setEventModel(model);
        infoSentenceModel.setText(model.eventInfo);
        infoSentenceModel.setHasOnlyFinalResult(model.hasOnlyFinalResult());
        infoSentenceMatchModel.setEventModel(model);

        duelViewModel.setInfoSentenceModel(infoSentenceModel);
        duelViewModel.setInfoSentenceMatchModel(infoSentenceMatchModel);
        return duelViewModel;
    }

    @Override
    public void recycle() {
        duelViewModel.recycle();
        infoSentenceModel.recycle();
        infoSentenceMatchModel.recycle();
    }
}
