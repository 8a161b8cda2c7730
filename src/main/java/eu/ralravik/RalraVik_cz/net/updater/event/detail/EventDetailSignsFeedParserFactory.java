package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

/**
 * Makes the parser of the detail UPDATE (signs) feed; the X-Signature that the server answered
 * with is sent back with the next request, so the server sends only what changed.
 */
class EventDetailSignsFeedParserFactory implements DataParserFactory<FeedSignList> {

    private final EventSignsFeedRequestBuilder requestBuilder;
    private final EventEntityProvider eventEntityProvider;
    private final FeedSignListFactory feedSignListFactory;

    EventDetailSignsFeedParserFactory(EventSignsFeedRequestBuilder requestBuilder, EventEntityProvider eventEntityProvider, FeedSignListFactory feedSignListFactory) {
        this.requestBuilder = requestBuilder;
        this.eventEntityProvider = eventEntityProvider;
        this.feedSignListFactory = feedSignListFactory;
    }

    @Override
    public DataParser<FeedSignList> make(Response response) {
        // The sign changes only when the response carried one. Otherwise the previous sign is kept
        // for the next request.
        if (response.signHeader != null) {
            // Stored when the parser is made, before the feed is parsed.
            requestBuilder.setLastSign(response.signHeader);
        }
        return new EventDetailSignsFeedParser(eventEntityProvider, response.getFeed(), feedSignListFactory);
    }
}
