/*
 * Fills a SportListEntity from a streamed sport-list feed, one sport per row. A SPORT or
 * SPORT_ID_FOR_EXTENDED_INFO key selects the current SportEntity. Later keys in that row either
 * set its popularity and order or, when ParsedKeys does not list them, are passed to the entity
 * itself. endRow clears the selection, and endFeed asks the model to rebuild its structure once
 * all rows are in.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class SportListParser implements SimpleParsable {

	protected SportListEntity model;

	public SportListParser(SportListEntity model) {
		this.model = model;
	}

	/**
	 * Null at the start of each row and stays null for a row whose sport id Sports does not know,
	 * so the rest of that row is skipped.
	 */
	protected SportEntity parsedObject; // current parsed sport

	private enum ParsedKeys implements IdentAble<String>	{

		SPORT("SA"),
		IS_POPULAR("SM"),
		SPORT_ID_FOR_EXTENDED_INFO("SAA"),
		SPORT_SORT("SAS");

		private String ident;
		private static ParsedKeyByIdent<String, ParsedKeys>  keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values(), null);

		ParsedKeys(String ident) {
			this.ident = ident;
		}

		@Override
		public String getIdent() {
			return this.ident;
		}

		public static ParsedKeys getByIdent(String key) {
			return keysByIdent.getKey(key);
		}
		
	}

	@Override
	public void startFeed(Object context) {

	}

	@Override
	public void endFeed(Object context) {
		// Runs once per feed, after every row has been applied.
		model.rebuildStructure();
	}

	@Override
	public void startRow(Object context) {

	}

	@Override
	public void endRow(Object context) {
		parsedObject = null; // clear current parsed object
	}

	@Override
	public void simpleParse(String key, String value, Object context) {
		ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
		if(parsedKey == null) {
			if(parsedObject != null) {
				parsedObject.simpleParseEntity(key, value, context);
			}
			return;	// nothing to parse directly
		}

		switch(parsedKey) {
		case SPORT:
		case SPORT_ID_FOR_EXTENDED_INFO:
			int sportId = NumberUtils.parseIntSafe(value);
			if(Sports.getById(sportId) != null) {	// if sport is NOT unknown
				parsedObject = model.getSportOrNew(sportId); // get object (from model or new one)
			}
			break;
		case IS_POPULAR:
			if (parsedObject != null) {	// if object is parsed
                model.setSportPopularFromFeed(parsedObject, value.equals("1"));
            }
			break;
		case SPORT_SORT:
			if (parsedObject != null) {	// if object is parsed
				// A stored order wins over the feed order: a stored 3 and a feed value of 7 give
				// orderInList 3 and feedOrderInList 7. With no stored order (-1), both become 7.
				int orderInList = SportListEntity.getStorageSportOrder(parsedObject.getSport());
				int feedOrder = NumberUtils.parseIntSafe(value);
				parsedObject.setFeedOrderInList(feedOrder);
				if(orderInList != -1)	// if sport is stored
					parsedObject.setOrderInList(orderInList);	// use it
				else
					parsedObject.setOrderInList(feedOrder);	// or set default order number
				parsedObject.setFirstParsed(true);
			}
			break;
		}
	}

	@Override
	public Object switchContext(String key, String value, Object context) {
		return null;
	}

	public SportListEntity getModel() {
		return model;
	}

	public void setModel(SportListEntity model) {
		this.model = model;
	}
}
