/*
 * Mutable DuelViewModel whose three references are set through setters before a DuelViewFiller
 * fill and cleared by recycle, so the instance can be reused.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;

public class DuelViewModelImpl implements DuelViewModel {

    /**
     * Must be set before a fill, since DuelViewFiller dereferences the event directly.
     */
    private EventModel eventModel;
    /**
     * Either sentence model may stay null; InfoSentenceFiller then hides its view.
     */
    private InfoSentenceModel infoSentenceModel;
    private InfoSentenceModel infoSentenceMatchModel;

    /**
     * Drops all three references, so a reused instance holds nothing from a previous fill.
     */
    public void recycle() {
        this.eventModel = null;
        this.infoSentenceModel = null;
        this.infoSentenceMatchModel = null;
    }

    @Override
    public EventModel getEvenModel() {
        return eventModel;
    }

    @Override
    public InfoSentenceModel getInfoSentenceModel() {
        return infoSentenceModel;
    }

    @Override
    public InfoSentenceModel getInfoSentenceMatchModel() {
        return infoSentenceMatchModel;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setInfoSentenceModel(InfoSentenceModel infoSentenceModel) {
        this.infoSentenceModel = infoSentenceModel;
    }

    public void setInfoSentenceMatchModel(InfoSentenceModel infoSentenceMatchModel) {
        this.infoSentenceMatchModel = infoSentenceMatchModel;
    }
}
