package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

public interface TeamScoreFactory {
    /**
     * Overs and balls are passed separately, as OversAndBallsFormatter takes them.
     */
    TeamScore make(int runs, int wickets, int overs, int balls, boolean isDeclared);
}
