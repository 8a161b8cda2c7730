/*
 * Formats a team score like the full formatter, except when exactly ten wickets have fallen. In
 * that case the wicket count is dropped and only the runs sit beside the overs suffix.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScore;

public final class ShortTenWicketsScoreFormatter implements ScoreFormatter {

    private final FullScoreFormatter fullScoreFormatter;
    private final OversAndBallsFormatter oversAndBallsFormatter;

    public ShortTenWicketsScoreFormatter(FullScoreFormatter fullScoreFormatter, OversAndBallsFormatter oversAndBallsFormatter) {
        this.fullScoreFormatter = fullScoreFormatter;
        this.oversAndBallsFormatter = oversAndBallsFormatter;
    }

    @Override
    public ScoreHolder getFormatted(TeamScore score) {
        final ScoreHolder formatted;
        // Any wicket count other than 10 goes to the full formatter, which also handles empty
        // scores and the declared mark.
        if (score.getWickets() != 10) {
            formatted = fullScoreFormatter.getFormatted(score);
        } else {
            final String oversAndBalls = oversAndBallsFormatter.getFormatted(score.getOvers(), score.getBalls());
            // With ten wickets, 245 runs in 80.2 overs gives "245" plus the overs text, with no
            // slash and no declared mark.
            formatted = new ScoreHolder(score.getRuns()+"", oversAndBalls);
        }

        return formatted;
    }

}
