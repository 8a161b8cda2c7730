package eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver;

import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ScoreFormatter;

/**
 * The score formatters of one cricket type in one place (event list or detail).
 */
public interface FormatterResolver {
    /**
     * Playing and finished innings may use different formats.
     */
    ScoreFormatter forPlayingInning();

    ScoreFormatter forFinishedInning();
}
