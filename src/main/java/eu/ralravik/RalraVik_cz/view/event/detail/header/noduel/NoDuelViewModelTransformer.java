/*
 * Fills one reused no-duel view model from an event and copies the event's info text and
 * final-only flag into a reused info sentence. Each call returns the same instance, and recycle
 * clears both objects.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelViewModelTransformer implements ModelTransformer<EventModel, NoDuelViewModel> {

    private NoDuelViewModelImpl noDuelViewModel;

    private InfoSentenceModelImpl infoSentenceModel;

    public NoDuelViewModelTransformer() {
        noDuelViewModel = new NoDuelViewModelImpl();
        infoSentenceModel = new InfoSentenceModelImpl();
    }

    /**
     * data must not be null, because eventInfo and hasOnlyFinalResult are read from it directly.
     */
    @Override
    public NoDuelViewModel transform(EventModel data) {
        noDuelViewModel.setEventModel(data);

        infoSentenceModel.setText(data.eventInfo);
        infoSentenceModel.setHasOnlyFinalResult(data.hasOnlyFinalResult());
        noDuelViewModel.setInfoSentenceModel(infoSentenceModel);

        return noDuelViewModel;
    }

    @Override
    public void recycle() {
        noDuelViewModel.recycle();
        infoSentenceModel.recycle();
    }

}
