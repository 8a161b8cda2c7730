/*
 * Static entry points for the summary feed. Each call looks up the summary parser that belongs to
 * the event's sport and its league's event layout type, then passes the call on to that parser
 * unchanged.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.parser.EventDetailParser;
import eu.ralravik.RalraVik_cz.parser.EventModelParserConfigImpl;
import eu.ralravik.javalib.parser.Parser;

public class EventSummaryParser extends EventDetailParser.Parser {

    static EventModelParserConfigImpl eventModelParserConfig = new EventModelParserConfigImpl();

    /**
     * The parser is looked up again on every call, using the league's dependency resolver, from
     * the event's sport and the league's event layout type id.
     */
    private static Parser<EventModel> getParser(EventModel em) {
        return em.league.getDependencyResolver().getParserResolver().getSummaryParser(em.sport, em.league.getEventLayoutTypeId());
    }

    public static void startFeed(EventModel em) {
        getParser(em).startFeed(em);
    }

    public static void startRow(EventModel em) {
        getParser(em).startRow(em);
    }

    public static void endFeed(EventModel em) {
        getParser(em).endFeed(em);
    }

    public static void endRow(EventModel em) {
        getParser(em).endRow(em);
    }

    public static void parse(String key, String value, EventModel em) {
        getParser(em).parse(em, key, value);
    }
}
