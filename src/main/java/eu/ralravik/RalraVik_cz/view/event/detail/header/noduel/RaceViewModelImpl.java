/*
 * A mutable RaceViewModel whose getters return or read the fields set by its three setters.
 * RaceEventViewModelTransformer sets all three before handing it out. recycle nulls all three, so
 * setEventModel must run again before the model-based getters are used.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;

public class RaceViewModelImpl implements RaceViewModel {
    private ParticipantViewModelImpl participantViewModel;
    private EventModel model;
    private InfoSentenceModel infoSentenceModel;

    public void setEventModel(EventModel model) {
        this.model = model;
    }

    public void setParticipantViewModel(ParticipantViewModelImpl participantViewModel) {
        this.participantViewModel = participantViewModel;
    }

    public void setInfoSentenceModel(InfoSentenceModel infoSentenceModel) {
        this.infoSentenceModel = infoSentenceModel;
    }

    public void recycle() {
        model = null;
        participantViewModel = null;
        infoSentenceModel = null;
    }

    @Override
    public ParticipantViewModel getParticipantViewModel() {
        return participantViewModel;
    }

    @Override
    public String getParticipantName() {
        // Returns homeName unsplit; RaceViewFiller takes the part before the slash itself.
        return model.homeName;
    }

    @Override
    public ColumnsStageModel getMainStage() {
        // Goes from the summary through columnsStageListModel to the main stage. The result may be
        // null or not filled, and RaceViewFiller checks for both.
        return model.getSummaryModel().columnsStageListModel.getMainStage();
    }

    @Override
    public InfoSentenceModel getInfoSentenceModel() {
        return infoSentenceModel;
    }
}
