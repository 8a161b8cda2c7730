/*
 * Static wrapper that feeds stage-info rows from one event into a shared library parser. Calls
 * must follow the order startFeed, then startRow, parse and endRow per row, then endFeed. The
 * eventModel argument is read only in endFeed, where the parsed stage model is attached to the
 * event's league.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.stage;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.list.stage.EventStageInfoProviderFactory;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;
import eu.ralravik.javalib.parser.list.stage.EventStageInfoModelFactoryImpl;
import eu.ralravik.sharedlib.parser.Parser;

public final class EventStageInfoParser {

	/**
	 * Shared by all static methods. It is created only in startFeed, so every other call depends
	 * on startFeed having run first.
	 */
	private static Parser<EventStageInfoModel> parser;

	public static void startFeed(EventModel eventModel) {
		// A new parser per feed, so state from an earlier feed cannot leak into this one.
		parser = new eu.ralravik.javalib.parser.list.stage.EventStageInfoParser(new EventStageInfoModelFactoryImpl());
		parser.startFeed();				
	}

	public static void startRow(EventModel eventModel) {
		parser.startRow();	
	}

	public static void endRow(EventModel eventModel) {
		parser.endRow();	
	}

	public static void parse(String key, String val, EventModel eventModel) {
		parser.parse(key, val);	
	}

	public static void endFeed(EventModel eventModel) {
		parser.endFeed();
		// The parsed model is read only after parser.endFeed, and only then is the league marked
		// as having its stage info downloaded.
		eventModel.league.setEventStageInfoProvider(
				EventStageInfoProviderFactory.make(parser.getParsedModel()));
		eventModel.league.setEventStageInfoAsDownloaded();
	}

}
