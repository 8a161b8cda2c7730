/*
 * Stores the event model and info sentence set by its transformer and returns them unchanged.
 * recycle drops both references, so the getters return null until the setters run again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;

/**
 * No duel view model implementation
 */
public class NoDuelViewModelImpl implements NoDuelViewModel {

    private EventModel eventModel;

    private InfoSentenceModel infoSentenceModel;

    /**
     * Only the references are cleared; the transformer recycles the info sentence object
     * separately.
     */
    public void recycle() {
        eventModel = null;
        infoSentenceModel = null;
    }

    @Override
    public EventModel getEvenModel() {
        return eventModel;
    }

    @Override
    public InfoSentenceModel getInfoSentenceModel() {
        return infoSentenceModel;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setInfoSentenceModel(InfoSentenceModel infoSentenceModel) {
        this.infoSentenceModel = infoSentenceModel;
    }

}
