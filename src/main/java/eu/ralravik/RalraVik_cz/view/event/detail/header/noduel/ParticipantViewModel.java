package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

/**
 * One participant in the header of a no-duel event detail.
 */
public interface ParticipantViewModel {
    String participantName();

    String participantTeamName();

    String participantCountryName();

    int participantCountryId();

    int sportId();

    ParticipantLogoModel participantLogoModel();

    boolean isNationalEvent();

    boolean myTeamsEnabled();

    /**
     * The participant as the my-teams feature knows it; read together with myTeamsEnabled().
     */
    MyTeamsParticipant getMyTeamsParticipant();
}
