package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;

/**
 * Makes the parser of the detail COMMON feed.
 */
class EventDetailFeedListParserFactory implements DataParserFactory<EventDetailFeedList> {

    private final EventEntityProvider eventEntityProvider;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    /**
     * Both collaborators are shared by every parser this factory makes.
     */
    EventDetailFeedListParserFactory(EventEntityProvider eventEntityProvider, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.eventEntityProvider = eventEntityProvider;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
    }

    @Override
    public DataParser<EventDetailFeedList> make(Response response) {
        // A new parser is made for each response, over that response's feed.
        return new EventDetailFeedListParser(response.getFeed(), eventEntityProvider, availableFeedFeedsExtractor);
    }
}
