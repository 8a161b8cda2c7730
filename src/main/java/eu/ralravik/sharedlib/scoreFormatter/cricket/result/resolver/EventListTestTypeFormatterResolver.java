/*
 * Picks score formatters for multi-day matches in the event-list layout. A playing innings uses
 * the ten-wickets wrapper with compact overs suffixes. A finished innings uses
 * ShortScoreFormatter.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver;

import eu.ralravik.sharedlib.scoreFormatter.cricket.result.EventListOversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.FullScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.OversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ShortScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ShortTenWicketsScoreFormatter;

public final class EventListTestTypeFormatterResolver implements FormatterResolver {
    private OversAndBallsFormatter oversAndBallsFormatter = new EventListOversAndBallsFormatter();

    /**
     * The inner full formatter and the wrapper share one overs formatter. It is declared above
     * because field initializers run top to bottom.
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
     * Finished innings use a separate formatter from playing ones. For example, a ten-wicket score
     * is not routed through the wrapper here.
     */
    @Override
    public ScoreFormatter forFinishedInning() {
        return shortScoreFormatter;
    }
}
