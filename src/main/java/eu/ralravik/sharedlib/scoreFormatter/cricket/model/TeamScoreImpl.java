/*
 * Immutable score of one team in one inning: runs, wickets, overs and balls, plus a declared flag.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

public final class TeamScoreImpl implements TeamScore {

    private final int runs;

    private final int wickets;

    private final int overs;

    private final boolean isDeclared;

    private final int balls;

    public TeamScoreImpl(int runs, int wickets, int overs, int balls, boolean isDeclared) {
        this.runs = runs;
        this.wickets = wickets;
        this.overs = overs;
        this.isDeclared = isDeclared;
        this.balls = balls;
    }

    @Override
    public int getRuns() {
        return runs;
    }

    @Override
    public int getWickets() {
        return wickets;
    }

    @Override
    public boolean hasIsDeclared() {
        return isDeclared;
    }

    @Override
    public int getOvers() {
        return overs;
    }

    @Override
    public int getBalls() {
        return balls;
    }

    /**
     * The declared flag is ignored, so 0 runs, 0 wickets, 0 overs and 0 balls count as empty even
     * when declared; FormatterImpl then shows an empty string for that inning.
     */
    @Override
    public boolean isEmpty() {
        return getBalls() == 0 && getOvers() == 0 && getWickets() == 0 && getRuns() == 0;
    }
}
