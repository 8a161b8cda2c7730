/*
 * Holds a home and an away score string, each already formatted, and returns them unchanged
 * through the EventScore accessors.
 */
package eu.ralravik.sharedlib.scoreFormatter.result;

public class EventListScoreImpl implements EventScore {

    private final String homeScore;
    private final String awayScore;

    public EventListScoreImpl(String homeScore, String awayScore) {
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    @Override
    public String getHomeScore() {
        return homeScore;
    }

    @Override
    public String getAwayScore() {
        return awayScore;
    }

}
