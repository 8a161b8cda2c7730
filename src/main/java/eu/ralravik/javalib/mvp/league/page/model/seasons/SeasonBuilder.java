/*
 * Collects season fields through chained setters and passes them to the injected SeasonFactory,
 * which creates the Season in build().
 */
package eu.ralravik.javalib.mvp.league.page.model.seasons;

public class SeasonBuilder {

    private final SeasonFactory seasonFactory;
    private String name;
    private String tournamentId;
    private String tournamentStageId;
    /**
     * Stays 0 unless setStatsType is called; unset strings stay null and go to the factory as they
     * are.
     */
    private int statsType;

    public SeasonBuilder(SeasonFactory seasonFactory) {
        this.seasonFactory = seasonFactory;
    }

    /**
     * Can be called more than once; each call hands the current field values to the factory.
     */
    public Season build() {
        return seasonFactory.make(name, tournamentId, tournamentStageId, statsType);
    }

    public SeasonBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public SeasonBuilder setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
        return this;
    }

    public SeasonBuilder setTournamentStageId(String tournamentStageId) {
        this.tournamentStageId = tournamentStageId;
        return this;
    }

    public SeasonBuilder setStatsType(int statsType) {
        this.statsType = statsType;
        return this;
    }
}
