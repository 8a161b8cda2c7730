/*
 * Pair of already formatted strings, runs with wickets and the overs suffix, that score formatters
 * return. Values come back exactly as passed to the constructor.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

public class ScoreHolder {

    private final String runsAndWickets;
    private final String oversAndBalls;

    public ScoreHolder(String runsAndWickets, String oversAndBalls) {
        this.runsAndWickets = runsAndWickets;
        this.oversAndBalls = oversAndBalls;
    }

    public String getRunsAndWickets() {
        return runsAndWickets;
    }

    public String getOversAndBalls() {
        return oversAndBalls;
    }
}
