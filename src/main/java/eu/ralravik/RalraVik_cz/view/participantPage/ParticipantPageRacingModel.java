package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;

/**
 * A race row of the participant page: the race, its start, the participant's rank and what the
 * row opens.
 */
public interface ParticipantPageRacingModel {
    int getStartTime();

    int getSportId();

    int getCountryId();

    String getRaceTitle();

    String getTournamentStageId();

    ParticipantRankModel getParticipantRankModel();

    String getEventId();

    String getEventParticipantId();
}
