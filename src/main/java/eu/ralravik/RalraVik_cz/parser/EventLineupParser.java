/*
 * Feeds a sport-specific lineup parser through static feed, row and key-value callbacks, passing
 * null and ignoring the event argument, then stores a factory-built lineup provider on the event.
 * startFeed must come first, since it sets the shared static parser.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.lineup.EventLineupProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.parser.Parser;

class EventLineupParser {

	private static Parser<Lineup> parser;

	public static void startFeed(EventModel event) {
		parser = Dependency.getForConfig(DependencyConfig.forSport(event.sport)).getParserResolver().getLineupsParser();
		parser.startFeed(null);
	}

	public static void startRow(EventModel event) {
		parser.startRow(null);
	}

	public static void endRow(EventModel event) {
		parser.endRow(null);
	}

	public static void parse(String key, String value, EventModel event){
		parser.parse(null, key, value);
	}

	public static void endFeed(EventModel event) {
		// The parsed lineup is read only after endFeed, and the resulting provider replaces any
		// earlier one on the event.
		parser.endFeed(null);

		event.eventLineupProvider =
			EventLineupProviderFactory.make(event.sportId, parser.getParsedModel());
	}

}
