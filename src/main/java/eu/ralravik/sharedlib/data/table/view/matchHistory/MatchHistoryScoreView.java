package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

/**
 * The score row of a game: both scores, who served and who lost the serve.
 */
public interface MatchHistoryScoreView {
    /**
     * Called once per participant for that participant's score.
     */
    void fillScore(ParticipantType participantType, String score, boolean highlighted);

    void fillService(ParticipantType participantType);

    /**
     * Marks the participant who lost their serve in this game.
     */
    void fillServiceLost(ParticipantType participantType);
}
