/*
 * Picks score formatters for multi-day matches in the detail layout. A playing innings uses the
 * ten-wickets wrapper around a full formatter with "ov" suffixes. A finished innings uses
 * ShortScoreFormatter.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver;

import eu.ralravik.sharedlib.scoreFormatter.cricket.result.DetailOversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.FullScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.OversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ShortScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ShortTenWicketsScoreFormatter;

public final class DetailTestTypeFormatterResolver implements FormatterResolver {
    private OversAndBallsFormatter oversAndBallsFormatter = new DetailOversAndBallsFormatter();

    /**
     * The wrapper and its inner full formatter share the one overs formatter. That formatter must
     * stay declared above, because initializers run top to bottom.
     */
    private ScoreFormatter scoreFormatter
            = new ShortTenWicketsScoreFormatter(new FullScoreFormatter(oversAndBallsFormatter), oversAndBallsFormatter);
    private ScoreFormatter shortScoreFormatter
            = new ShortScoreFormatter();

    @Override
    public ScoreFormatter forPlayingInning() {
        return scoreFormatter;
    }

    /**
     * Finished innings switch to a different formatter than playing ones, unlike the limited-overs
     * resolvers.
     */
    @Override
    public ScoreFormatter forFinishedInning() {
        return shortScoreFormatter;
    }
}
