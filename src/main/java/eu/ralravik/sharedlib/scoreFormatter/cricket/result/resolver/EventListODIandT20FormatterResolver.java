/*
 * Supplies the score formatter for limited-overs matches in the event-list layout. Playing and
 * finished innings both get runs/wickets with a compact overs suffix such as "(45.2)".
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver;

import eu.ralravik.sharedlib.scoreFormatter.cricket.result.EventListOversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.FullScoreFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.OversAndBallsFormatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ScoreFormatter;

public final class EventListODIandT20FormatterResolver implements FormatterResolver {
    private OversAndBallsFormatter oversAndBallsFormatter = new EventListOversAndBallsFormatter();

    /**
     * Relies on the overs formatter field being initialized first, since field initializers run in
     * declaration order.
     */
    private ScoreFormatter fullScoreFormatter
            = new FullScoreFormatter(oversAndBallsFormatter);

    @Override
    public ScoreFormatter forPlayingInning() {
        return fullScoreFormatter;
    }

    /**
     * Returns the same shared instance as forPlayingInning, so both innings states format
     * identically.
     */
    @Override
    public ScoreFormatter forFinishedInning() {
        return fullScoreFormatter;
    }
}
