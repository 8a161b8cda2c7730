/*
 * Exposes, for one golf event, the event model and the sub-models a golf filler hands to its
 * delegates: two participants, the results, the rank and the info sentence.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;

/**
 * View model for golf view
 */
public interface GolfViewModel {

    EventModel getEventModel();

    ParticipantViewModel getParticipantViewModelFirst();

    ParticipantViewModel getParticipantViewModelSecond();

    GolfResultsModel getGolfResultsModel();

    ParticipantRankModel getParticipantRankModel();

    InfoSentenceModel getInfoSentenceModel();

}
