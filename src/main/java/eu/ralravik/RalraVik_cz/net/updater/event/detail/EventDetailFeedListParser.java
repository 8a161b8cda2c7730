/*
 * Parses a downloaded COMMON feed string into the shared event entity and returns the feeds that
 * entity now offers.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedListImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.parser.SimpleParser;

public class EventDetailFeedListParser implements DataParser<EventDetailFeedList> {
    private final String data;
    private final EventEntityProvider eventEntityProvider;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    public EventDetailFeedListParser(String data, EventEntityProvider eventEntityProvider, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.data = data;
        this.eventEntityProvider = eventEntityProvider;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
    }

    @Override
    public EventDetailFeedList parse() {
        // parse common feed into the event entity
        SimpleParser.parse(eventEntityProvider.getEventEntity(), data, DetailFeed.COMMON);
        // Extraction must come after parsing, because the detail tabs and bookmaker flag it reads
        // are the values the parse just filled in; done earlier, the list would reflect the
        // entity's old state.
        return new EventDetailFeedListImpl(
                availableFeedFeedsExtractor.extract(eventEntityProvider.getEventEntity())
        );
    }
}
