package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.FeedTypeResolver;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

/**
 * Maps request idents of event detail feeds back to their feed.
 */
public class EventDetailFeedTypeResolver implements FeedTypeResolver {

    @Override
    public FeedType getByIdent(String ident) {
        // Resolution is left to DetailFeed, the type of the event detail feeds.
        return DetailFeed.getByIdent(ident);
    }
}
