package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModel;

/**
 * A race row under a meeting header: race name, the participant's rank and the stage it opens.
 */
public interface MeetingRowModel {
    String getRaceName();

    ExtendedParticipantRankModel getExtendedEventParticipantRankModel();

    /**
     * Sport and stage id together say which stage the row opens.
     */
    int getSportId();

    String getTournamentStageId();
}
