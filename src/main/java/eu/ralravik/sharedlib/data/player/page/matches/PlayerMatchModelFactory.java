package eu.ralravik.sharedlib.data.player.page.matches;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public interface PlayerMatchModelFactory {
    /**
     * The arguments come in the same order as PlayerMatchModel's getters.
     */
    PlayerMatchModel make(String eventId, long eventStartTime, ParticipantType winner, String winnerIconSuffix, PlayerStatsData stats, PlayerMatchTeam home, PlayerMatchTeam away);
}
