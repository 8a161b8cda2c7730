/*
 * Supplies the score formatter for limited-overs matches in the detail layout. A playing and a
 * finished innings are formatted the same way, as runs/wickets with an "ov" overs suffix.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver;

import eu.ralravik.sharedlib.scoreFormatter.cricket.result.DetailOversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.FullScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.OversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ScoreFormatter;

public final class DetailODIandT20FormatterResolver implements FormatterResolver {
    private OversAndBallsFormatter oversAndBallsFormatter = new DetailOversAndBallsFormatter();

    /**
     * Field initializers run in declaration order, so the overs formatter above must stay declared
     * first or this would receive null.
     */
    private ScoreFormatter fullScoreFormatter
            = new FullScoreFormatter(oversAndBallsFormatter);

    @Override
    public ScoreFormatter forPlayingInning() {
        return fullScoreFormatter;
    }

    @Override
    public ScoreFormatter forFinishedInning() {
        // Returns the same instance as forPlayingInning, so one formatter is shared across every
        // call.
        return fullScoreFormatter;
    }
}
