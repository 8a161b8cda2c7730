/*
 * Immutable holder for one match on a player's page: the event id and start time, the winning side
 * and its icon suffix, the player's stats for that match, and both teams. Every field is final and
 * set once in the constructor. Each getter returns the stored reference as it is, with no copy or
 * null check.
 */
package eu.ralravik.sharedlib.data.player.page.matches;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public class PlayerMatchModelImpl implements PlayerMatchModel {

    private final String eventId;
    private final long eventStartTime;
    private final ParticipantType winner;
    private final String winnerIconSuffix;
    private final PlayerStatsData stats;
    private final PlayerMatchTeam home;
    private final PlayerMatchTeam away;


    /**
     * Takes home before away, and callers must keep that order, because both have the type
     * PlayerMatchTeam and a swap would still compile.
     */
    public PlayerMatchModelImpl(String eventId,
                                long eventStartTime,
                                ParticipantType winner,
                                String winnerIconSuffix,
                                PlayerStatsData stats,
                                PlayerMatchTeam home,
                                PlayerMatchTeam away) {
        this.eventId = eventId;
        this.eventStartTime = eventStartTime;
        this.winner = winner;
        this.winnerIconSuffix = winnerIconSuffix;
        this.stats = stats;
        this.home = home;
        this.away = away;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public long getEventStartTime() {
        return eventStartTime;
    }

    @Override
    public ParticipantType getWinner() {
        return winner;
    }

    @Override
    public String getWinnerIconSuffix() {
        return winnerIconSuffix;
    }

    @Override
    public PlayerStatsData getStats() {
        return stats;
    }

    @Override
    public PlayerMatchTeam getHome() {
        return home;
    }

    @Override
    public PlayerMatchTeam getAway() {
        return away;
    }
}
