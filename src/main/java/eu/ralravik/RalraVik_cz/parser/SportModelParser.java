/*
 * Copies the today and live event counts of a sport from feed pairs into a SportModel. Keys
 * without a ParsedKeys constant are ignored.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.SportModel;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Parse data for sport model (events count)
 *
 */
public class SportModelParser {

	private enum ParsedKeys implements IdentAble<String>	{
		EVENTS_COUNT("EC"),
		EVENTS_COUNT_LIVE("LC");

		private String ident;
		/**
		 * Lookup used by getByIdent; a null result means the key is not one of the two counts.
		 */
		private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values(), null);

		ParsedKeys(String ident) {
			this.ident = ident;
		}

		@Override
		public String getIdent() {
			return this.ident;
		}

		public static ParsedKeys getByIdent(String ident) {
			return keysByIdent.getKey(ident);
		}
	}

	public static void parse(final String key, final String value, Object context, SportModel model) {
		ParsedKeys parsedKey  = ParsedKeys.getByIdent(key);
		if (parsedKey != null) {
			// Any constant without its own case falls to default, which logs the key and value as
			// a warning and leaves the model unchanged. A new constant therefore needs a case here
			// to be stored.
			switch (parsedKey) {
				case EVENTS_COUNT:
					model.setTodayEventsCount(NumberUtils.parseIntSafe(value));
					break;
				case EVENTS_COUNT_LIVE:
					model.setLiveEventsCount(NumberUtils.parseIntSafe(value));
					break;
				default:
					Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
						@Override
						public void onEnabled(LogManager manager) {
							manager.log("Unparsed key: [" + key + "] and value: [" + value + "]");
						}
					});
					break;
			}
		}
	}

}
