/*
 * Feeds a sport-specific highlights parser through a static feed, row and key-value callback
 * sequence and, when the feed ends, attaches a time-limited highlights provider to the event.
 * startFeed must run first because it chooses the parser and stores it in one static field that
 * every other method uses, so only one feed can be parsed at a time.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightListViewItemProviderImpl;
import eu.ralravik.javalib.data.event.highlights.EventHighlightsProviderImpl;
import eu.ralravik.javalib.data.event.highlights.HighlightListModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.utils.time.TimeUtils;

public class EventHighlightsParser {

	private static Parser<HighlightListModel> parser;

	public static void startFeed(EventModel detail) {
		// The parser is chosen from the event's sport, so events of different sports may use
		// different parsers.
		parser = Dependency.getForConfig(DependencyConfig.forSport(detail.sport)).getParserResolver().getHighlightsParser();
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
		parser.endFeed(null);

		HighlightListModel highlights = parser.getParsedModel();
		// Example: endTime 0, startTime 1000 and 2 hours give 1000 + 7200 = 8200 seconds, then
		// converted to milliseconds as the deactivation time.
		int activeHours = highlights.getEnableIntervalHours();
		// Highlights stay available for the given number of hours after the event's end (or start)
		long deactivate = TimeUtils.getMillisFromSeconds(
			(event.endTime > 0 ? event.endTime : event.startTime) + activeHours*3600
		);
		// Replaces any provider already set on the event.
		event.eventHighlightsProvider = new EventHighlightsProviderImpl<>(
			new HighlightListViewItemProviderImpl(event.sportId),
			highlights, deactivate
		);

	}

}
