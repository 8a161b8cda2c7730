/*
 * Accumulates the counters of one team's score and creates it through a TeamScoreFactory.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

public final class TeamScoreBuilder {

    /**
     * Unset counters stay 0 and isDeclared stays false; no range is checked.
     */
    private int runs;
    private int wickets;
    private int overs;
    private int balls;
    private boolean isDeclared;
    private final TeamScoreFactory teamScoreFactory;

    public TeamScoreBuilder(TeamScoreFactory teamScoreFactory) {
        this.teamScoreFactory = teamScoreFactory;
    }

    public TeamScoreBuilder setRuns(int runs) {
        this.runs = runs;
        return this;
    }

    public TeamScoreBuilder setWickets(int wickets) {
        this.wickets = wickets;
        return this;
    }

    public TeamScoreBuilder setOvers(int overs) {
        this.overs = overs;
        return this;
    }

    public TeamScoreBuilder setBalls(int balls) {
        this.balls = balls;
        return this;
    }

    public TeamScoreBuilder setIsDeclared(boolean declared) {
        this.isDeclared = declared;
        return this;
    }

    /**
     * With nothing set, this yields an all-zero score. If the factory returns a TeamScoreImpl,
     * that is a new object and not EMPTY_TEAM_SCORE, so FormatterImpl treats it as data but blanks
     * it outside the playing inning.
     */
    public TeamScore build() {
        return teamScoreFactory.make(runs, wickets, overs, balls, isDeclared);
    }
}
