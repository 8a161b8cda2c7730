package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

/**
 * The row of the game being played.
 */
public interface MatchHistoryCurrentView {
    void fillCurrentGameText();

    /**
     * Marks which participant serves in the game being played.
     */
    void fillService(ParticipantType participantType);
}
