package eu.ralravik.sharedlib.data.player.page.matches;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

/**
 * One match of the player's match list.
 */
public interface PlayerMatchModel {
    String getEventId();

    long getEventStartTime();

    /**
     * Which side won, as a participant type; getWinnerIconSuffix goes with it.
     */
    ParticipantType getWinner();

    String getWinnerIconSuffix();

    PlayerStatsData getStats();

    PlayerMatchTeam getHome();

    PlayerMatchTeam getAway();
}
