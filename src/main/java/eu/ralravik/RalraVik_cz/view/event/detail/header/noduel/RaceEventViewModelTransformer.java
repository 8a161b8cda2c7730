/*
 * Builds a RaceViewModel from an EventModel by reusing three objects created once in the
 * constructor. Each transform call points them at the new event and returns the same
 * RaceViewModelImpl instance, so a result from an earlier call changes when transform runs again.
 * recycle clears all three.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

public class RaceEventViewModelTransformer implements ModelTransformer<EventModel, RaceViewModel> {

    private InfoSentenceModelImpl infoSentenceModel;
    private RaceViewModelImpl model;
    private ParticipantViewModelImpl participantViewModel;

    public RaceEventViewModelTransformer() {
        this.infoSentenceModel = new InfoSentenceModelImpl();
        this.model = new RaceViewModelImpl();
        this.participantViewModel = new ParticipantViewModelImpl();
    }

    @Override
    public RaceViewModel transform(EventModel input) {
        model.setEventModel(input);
        participantViewModel.setEventModel(input);
        infoSentenceModel.setText(input.eventInfo);
        infoSentenceModel.setHasOnlyFinalResult(input.hasOnlyFinalResult());

        // Wired again on every call because RaceViewModelImpl.recycle clears these references, so
        // a transform after recycle still returns a complete model.
        model.setParticipantViewModel(participantViewModel);
        model.setInfoSentenceModel(infoSentenceModel);
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
        participantViewModel.recycle();
        infoSentenceModel.recycle();
    }
}
