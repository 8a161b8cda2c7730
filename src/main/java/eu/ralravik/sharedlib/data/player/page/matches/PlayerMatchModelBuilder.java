/*
 * Collects the fields of one played match through chained setters and passes them in a single call
 * to a PlayerMatchModelFactory, which decides the concrete model type. Setters only store values,
 * so they can run in any order and more than once, with the last value winning.
 */
package eu.ralravik.sharedlib.data.player.page.matches;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public class PlayerMatchModelBuilder {

    /**
     * Injected so that the builder never names a concrete PlayerMatchModel class;
     * PlayerMatchesParser passes its own factory here.
     */
    private final PlayerMatchModelFactory modelFactory;

    private String eventId;
    /**
     * Stays 0 when setEventStartTime is never called, since a long field cannot be null.
     */
    private long eventStartTime;
    private ParticipantType winner;
    private String winnerIconSuffix;
    private PlayerStatsData stats;
    private PlayerMatchTeam homeTeam;
    private PlayerMatchTeam awayTeam;


    public PlayerMatchModelBuilder(PlayerMatchModelFactory modelFactory) {
        this.modelFactory = modelFactory;
    }

    public PlayerMatchModelBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public PlayerMatchModelBuilder setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
        return this;
    }

    public PlayerMatchModelBuilder setWinner(ParticipantType winner) {
        this.winner = winner;
        return this;
    }

    public PlayerMatchModelBuilder setWinnerIconSuffix(String winnerIconSuffix) {
        this.winnerIconSuffix = winnerIconSuffix;
        return this;
    }

    public PlayerMatchModelBuilder setStats(PlayerStatsData stats) {
        this.stats = stats;
        return this;
    }

    public PlayerMatchModelBuilder setHomeTeam(PlayerMatchTeam homeTeam) {
        this.homeTeam = homeTeam;
        return this;
    }

    public PlayerMatchModelBuilder setAwayTeam(PlayerMatchTeam awayTeam) {
        this.awayTeam = awayTeam;
        return this;
    }

    /**
     * Clears no field, so calling build twice gives two models with the same values;
     * PlayerMatchesParser creates a new builder for each match instead of reusing one.
     */
    public PlayerMatchModel build() {
        return modelFactory.make(
                eventId,
                eventStartTime,
                winner,
                winnerIconSuffix,
                stats,
                homeTeam,
                awayTeam
        );
    }
}
