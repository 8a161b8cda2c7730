/*
 * Parses a downloaded UPDATE feed into the shared event entity, then turns the entity's tab signs
 * into a feed sign list.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.parser.SimpleParser;

public class EventDetailSignsFeedParser implements DataParser<FeedSignList> {

    private final EventEntityProvider eventEntityProvider;
    private final String data;
    private final FeedSignListFactory feedSignListFactory;

    public EventDetailSignsFeedParser(EventEntityProvider eventEntityProvider, String data, FeedSignListFactory feedSignListFactory) {
        this.eventEntityProvider = eventEntityProvider;
        this.data = data;
        this.feedSignListFactory = feedSignListFactory;
    }

    @Override
    public FeedSignList parse() {
        SimpleParser.parse(eventEntityProvider.getEventEntity(), data, DetailFeed.UPDATE);
        // The entity is fetched from the provider again after parsing, so the factory reads the
        // signs this parse just wrote.
        return feedSignListFactory.make(eventEntityProvider.getEventEntity());
    }
}
