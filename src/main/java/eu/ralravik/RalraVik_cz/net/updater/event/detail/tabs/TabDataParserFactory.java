/*
 * Builds parsers for detail tab responses that write the feed body into the current event entity
 * and hand back the same response.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs;

import eu.ralravik.RalraVik_cz.net.updater.event.detail.EventEntityProvider;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.parser.SimpleParser;

public final class TabDataParserFactory implements DataParserFactory<Response> {

    private final EventEntityProvider eventEntityProvider;

    TabDataParserFactory(EventEntityProvider eventEntityProvider) {
        this.eventEntityProvider = eventEntityProvider;
    }

    @Override
    public DataParser<Response> make(final Response data) {
        return new DataParser<Response>() {
            @Override
            public Response parse() {
                // The feed type is recovered from the request ident, which TabFeedsUpdaterFactory
                // sets from the feed type. The entity is fetched when parsing runs, not when make
                // is called.
                DetailFeed feed = DetailFeed.getByIdent(data.request.ident());
                SimpleParser.parse(eventEntityProvider.getEventEntity(), data.getFeed(), feed);
                return data;
            }
        };
    }
}
