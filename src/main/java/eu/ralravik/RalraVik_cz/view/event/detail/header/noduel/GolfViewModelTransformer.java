/*
 * Turns an event model into the golf view model, reusing one set of model objects made in the
 * constructor instead of building new ones per call. transform wires the sub-models into the golf
 * model and points each one at the same event. Every call therefore returns the same instance, and
 * a later call overwrites what an earlier caller received. recycle clears all of them, and
 * transform must run again before the returned model is read.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * GolfViewModelTransformer responsible for transforming EventModel (or its part)
 * to GolfViewModel
 */
public class GolfViewModelTransformer implements ModelTransformer<EventModel, GolfViewModel> {

    private GolfViewModelImpl golfViewModel;

    private ParticipantGolfViewModelImpl participantViewModelFirst;
    private ParticipantGolfViewModelImpl participantViewModelSecond;

    private GolfResultsModelImpl golfResultsModel;

    private ParticipantRankModelImpl participantRankModel;

    private InfoSentenceModelImpl infoSentenceModel;

    public GolfViewModelTransformer() {
        golfViewModel = new GolfViewModelImpl();

        participantViewModelFirst = new ParticipantGolfViewModelImpl();
        participantViewModelSecond = new ParticipantGolfViewModelImpl();

        golfResultsModel = new GolfResultsModelImpl();

        participantRankModel = new ParticipantRankModelImpl();

        infoSentenceModel = new InfoSentenceModelImpl();
    }

    /**
     * data must not be null, since its fields are read here with no check.
     */
    @Override
    public GolfViewModel transform(EventModel data) {
        golfViewModel.setParticipantViewModelFirst(participantViewModelFirst);
        golfViewModel.setParticipantViewModelSecond(participantViewModelSecond);

        golfViewModel.setGolfResultsModel(golfResultsModel);
        golfViewModel.setParticipantRankModel(participantRankModel);
        golfViewModel.setInfoSentenceModel(infoSentenceModel);

        golfViewModel.setEventModel(data);

        participantViewModelFirst.setEventModel(data);
        // Position 0 is the first name in the home name split on "/", and position 1 the second;
        // for example "A/B" gives A and B.
        participantViewModelFirst.setParticipantPositionId(0);
        participantViewModelSecond.setEventModel(data);
        participantViewModelSecond.setParticipantPositionId(1);

        golfResultsModel.setEventModel(data);

        participantRankModel.setEventModel(data);

        // The info sentence takes the event's text and final-only flag at this moment, so it does
        // not follow later changes to the event.
        infoSentenceModel.setText(data.eventInfo);
        infoSentenceModel.setHasOnlyFinalResult(data.hasOnlyFinalResult());

        return golfViewModel;
    }

    @Override
    public void recycle() {
        golfViewModel.recycle();
        participantViewModelFirst.recycle();
        participantViewModelSecond.recycle();
        golfResultsModel.recycle();
        participantRankModel.recycle();
        // Every object is recycled, so after this call the getters of the golf model return null.
        infoSentenceModel.recycle();
    }

}
