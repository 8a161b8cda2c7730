/*
 * Builds a list of highlights from a keyed feed. startFeed gets a fresh list from the factory, and
 * each startRow gets a fresh highlight. parse sends each key to a setter on either the list or the
 * current row, and endRow keeps the row only if it is complete. The list and the current highlight
 * live in fields between calls, so calls must come in feed, row, key and row-end order.
 * getParsedModel returns the list as filled so far.
 */
package eu.ralravik.javalib.parser.event.detail;

import eu.ralravik.javalib.data.event.highlights.HighlightListModel;
import eu.ralravik.javalib.data.event.highlights.HighlightListModelImpl;
import eu.ralravik.javalib.data.event.highlights.HighlightModelImpl;
import eu.ralravik.javalib.data.event.highlights.factory.HighlightsFactory;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class HighlightsParser implements Parser<HighlightListModel> {
	/**
	 * Maps each three-letter feed key to a field; getByIdent looks keys up in a table built once
	 * from all constants.
	 */
	private enum ParsedKeys implements IdentAble<String>{
		HIGHLIGHT_ENABLE_INTERVAL ("HEI"),
		HIGHLIGHT_TIME ("HTM"),
		HIGHLIGHT_INCIDENT_TYPE ("HIT"),
		HIGHLIGHT_TITLE ("HTI"),
		HIGHLIGHT_SUBTITLE1 ("HS1"),
		HIGHLIGHT_SUBTITLE2 ("HS2"),
		HIGHLIGHT_URL ("HUR");
		private static ParsedKeyByIdent<String, HighlightsParser.ParsedKeys> keysByIdent =  new ParsedKeyByIdent<String, HighlightsParser.ParsedKeys>(ParsedKeys.values(), null);

		public String ident;

		private ParsedKeys(String ident) {
			this.ident = ident;
		}

		public String getIdent() {
			return ident;
		}
		
		public static HighlightsParser.ParsedKeys getByIdent(String ident) {
			return keysByIdent.getKey(ident);
		}	
	}
	
	private HighlightListModelImpl modelHighlightList;
	private HighlightModelImpl parsedModelHighlight;
	private HighlightsFactory highlightsFactory;
	
	public HighlightsParser(HighlightsFactory modelFactory) {
		this.highlightsFactory = modelFactory;
	}
	
	@Override
	public void startFeed(HighlightListModel modelData) {
		modelHighlightList = highlightsFactory.highlightListModel();
	}

	@Override
	public void endFeed(HighlightListModel data) {

	}

	@Override
	public void startRow(HighlightListModel modelData) {
		parsedModelHighlight = highlightsFactory.highlightModel();
	}

	@Override
	public void endRow(HighlightListModel modelData) {
		// A row is kept only with a non-null title and a non-empty URL; for example, a row with a
		// title but an empty URL value is dropped here.
		if((parsedModelHighlight.getTitle() != null) && (parsedModelHighlight.getUrl() != null) && (!parsedModelHighlight.getUrl().isEmpty())){
			modelHighlightList.addHighlight(parsedModelHighlight);
		}
	}

	@Override
	public HighlightListModel getParsedModel() {
		return modelHighlightList;
	}

	@Override
	public void parse(HighlightListModel modelData, String key, String value) {
		// Keys for which the lookup returns null are ignored.
		ParsedKeys k = ParsedKeys.getByIdent(key);
		if (k != null) {
			switch (k) {
				case HIGHLIGHT_ENABLE_INTERVAL:
					// The enable interval belongs to the whole list, so this key sets a value on
					// the list, not on the current row.
					modelHighlightList.setEnableIntervalHours(NumberUtils.parseIntSafe(value));
					break;
				case HIGHLIGHT_TIME:
					parsedModelHighlight.setTime(value);
					break;
				case HIGHLIGHT_INCIDENT_TYPE:
					parsedModelHighlight.setIncidentType(NumberUtils.parseIntSafe(value));
					break;
				case HIGHLIGHT_TITLE:
					parsedModelHighlight.setTitle(value);
					break;
				case HIGHLIGHT_SUBTITLE1:
					parsedModelHighlight.setSubtitle1(value);
					break;
				case HIGHLIGHT_SUBTITLE2:
					parsedModelHighlight.setSubtitle2(value);
					break;
				case HIGHLIGHT_URL:
					parsedModelHighlight.setUrl(value);
					break;
			}
		}
	}
}
