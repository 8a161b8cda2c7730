package eu.ralravik.javalib.net.updater.standings;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.FeedTypeResolver;

/**
 * Maps request idents of standings feeds back to their feed.
 */
public class StandingsFeedTypeResolver implements FeedTypeResolver {

    @Override
    public FeedType getByIdent(String ident) {
        // Lookup is left to StandingFeeds, so this class keeps no state.
        return StandingFeeds.getByIdent(ident);
    }
}
