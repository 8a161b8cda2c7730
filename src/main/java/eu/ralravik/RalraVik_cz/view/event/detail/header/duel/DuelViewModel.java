package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;

/**
 * Inputs for one DuelViewFiller fill: the event plus the general and match info sentence models.
 */
public interface DuelViewModel {
    EventModel getEvenModel();
    InfoSentenceModel getInfoSentenceModel();
    InfoSentenceModel getInfoSentenceMatchModel();
}
