/*
 * Mutable holder behind the golf view model: setters store each part and getters return it
 * unchanged, with no checks. recycle sets every part back to null, so a reused instance keeps no
 * reference to an old event. Until the setters run again, every getter returns null. The
 * transformer sets all six parts before handing the instance out.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;

/**
 * View model implementation for golf view
 */
public class GolfViewModelImpl implements GolfViewModel {

    /**
     * The event that the filler reads directly for the round results and the league's scoring.
     */
    private EventModel eventModel;

    /**
     * The transformer sets this to the participant at position 0 of the home name.
     */
    private ParticipantViewModel participantViewModelFirst;

    /**
     * The transformer sets this to the participant at position 1 of the home name.
     */
    private ParticipantViewModel participantViewModelSecond;

    private GolfResultsModel golfResultsModel;

    private ParticipantRankModel participantRankModel;

    private InfoSentenceModel infoSentenceModel;

    /**
     * Only the references are dropped here; the transformer that owns the sub-models recycles each
     * of them itself.
     */
    public void recycle() {
        eventModel = null;
        participantViewModelFirst = null;
        participantViewModelSecond = null;
        golfResultsModel = null;
        participantRankModel = null;
        infoSentenceModel = null;
    }

    @Override
    public EventModel getEventModel() {
        return eventModel;
    }

    @Override
    public ParticipantViewModel getParticipantViewModelFirst() {
        return participantViewModelFirst;
    }

    @Override
    public ParticipantViewModel getParticipantViewModelSecond() {
        return participantViewModelSecond;
    }

    @Override
    public GolfResultsModel getGolfResultsModel() {
        return golfResultsModel;
    }

    @Override
    public ParticipantRankModel getParticipantRankModel() {
        return participantRankModel;
    }

    @Override
    public InfoSentenceModel getInfoSentenceModel() {
        return infoSentenceModel;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setParticipantViewModelFirst(ParticipantViewModel participantViewModelFirst) {
        this.participantViewModelFirst = participantViewModelFirst;
    }

    public void setParticipantViewModelSecond(ParticipantViewModel participantViewModelSecond) {
        this.participantViewModelSecond = participantViewModelSecond;
    }

    public void setGolfResultsModel(GolfResultsModel golfResultsModel) {
        this.golfResultsModel = golfResultsModel;
    }

    public void setParticipantRankModel(ParticipantRankModel participantRankModel) {
        this.participantRankModel = participantRankModel;
    }

    public void setInfoSentenceModel(InfoSentenceModel infoSentenceModel) {
        this.infoSentenceModel = infoSentenceModel;
    }

}
