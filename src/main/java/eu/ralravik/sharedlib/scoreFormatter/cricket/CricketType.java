package eu.ralravik.sharedlib.scoreFormatter.cricket;

import eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver.FormatterResolver;

/**
 * A kind of cricket match (Test, ODI, T20), which decides how its scores are formatted.
 */
public interface CricketType {
    /**
     * The event list and the detail may format scores differently.
     */
    FormatterResolver getFormatterResolverForEventList();

    FormatterResolver getFormatterResolverForDetail();
}
