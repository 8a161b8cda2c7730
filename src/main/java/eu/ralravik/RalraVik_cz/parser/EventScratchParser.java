/*
 * Picks the scratch parser for the event's sport through the dependency config and sends each feed
 * callback to it with a null first argument. At endFeed the parsed Scratch model and the event's
 * sportId are given to EventScratchProviderFactory. The parser is held in a static field, so
 * startFeed must run first for each feed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.scratch.EventScratchProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.parser.Parser;

public class EventScratchParser {

    private static Parser<Scratch> parser;

    public static void startFeed(EventModel eventModel) {
        // The parser is chosen per feed from the event's sport, so events of different sports get
        // their own parser.
        parser = Dependency.getForConfig(DependencyConfig.forSport(eventModel.sport)).getParserResolver().getScratchParser();
        parser.startFeed(null);
    }

    public static void startRow(EventModel eventModel) {
        parser.startRow(null);
    }

    public static void endRow(EventModel eventModel) {
        parser.endRow(null);
    }

    public static void parse(String key, String value, EventModel eventModel) {
        parser.parse(null, key, value);
    }

    public static void endFeed(EventModel eventModel) {
        parser.endFeed(null);
        // The provider is built from sportId, while the parser was chosen from the sport field.
        eventModel.eventScratchProvider = EventScratchProviderFactory.make(eventModel.sportId, parser.getParsedModel());

    }
}
