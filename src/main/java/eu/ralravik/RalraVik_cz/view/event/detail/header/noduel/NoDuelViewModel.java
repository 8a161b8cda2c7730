/*
 * Exposes the event model and the info sentence for a header that shows no duel.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;

/**
 * No duel view model
 */
public interface NoDuelViewModel {

    EventModel getEvenModel();

    InfoSentenceModel getInfoSentenceModel();

}
