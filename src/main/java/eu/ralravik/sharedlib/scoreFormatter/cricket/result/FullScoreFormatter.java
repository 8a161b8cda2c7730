/*
 * Builds the runs/wickets text and the overs suffix for one team score. The overs part is
 * delegated to the injected formatter, so one class serves both the detail and the event-list
 * layouts. Both parts are returned together in a ScoreHolder.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScore;

public final class FullScoreFormatter implements ScoreFormatter {

    private final OversAndBallsFormatter oversAndBallsFormatter;

    public FullScoreFormatter(OversAndBallsFormatter oversAndBallsFormatter) {
        this.oversAndBallsFormatter = oversAndBallsFormatter;
    }

    @Override
    public ScoreHolder getFormatted(TeamScore score) {
        final ScoreHolder holder;
        // An empty score yields two empty strings and never calls the overs formatter. This covers
        // both the shared EMPTY_TEAM_SCORE instance and any score reporting isEmpty.
        if (score == TeamScore.EMPTY_TEAM_SCORE || score.isEmpty()) {
            holder = new ScoreHolder("", "");
        } else {
            final String oversAndBalls = oversAndBallsFormatter.getFormatted(score.getOvers(), score.getBalls());

            final String runsAndWickets;
            // A declared innings gets a trailing "d": 350 runs for 7 wickets gives "350/7d",
            // otherwise "350/7".
            if (score.hasIsDeclared()) {
                runsAndWickets = String.format("%s/%sd", score.getRuns(), score.getWickets());
            } else {
                runsAndWickets = String.format("%s/%s", score.getRuns(), score.getWickets());
            }
            holder = new ScoreHolder(runsAndWickets, oversAndBalls);
        }

        return holder;
    }

}
