/*
 * Maps single key/value pairs from a league feed onto the public fields of a LeagueModel. Each
 * short key is resolved through a static lookup over the ParsedKeys constants, and keys with no
 * constant are ignored by all three public methods. parseIndex and fillIndexWithNameData let a
 * caller ask, before parsing, whether a key is known and whether its constant carries the name
 * flag. A field keeps the last value seen for its key. RACE_STAGE_IS_MAIN only has an effect once
 * RACE_STAGE_INFO has set raceStageInfo on the same model.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.League.RaceStageInfoImpl;
import eu.ralravik.RalraVik_cz.data.LeagueModel;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class LeagueModelParser {

	/**
	 * Feed identifiers for league fields. The second constructor argument marks the constants
	 * whose fillWithNameData flag is true, and constants built with one argument default to false.
	 */
	private enum ParsedKeys implements IdentAble<String>	{
		NAME("ZA", true),
		NAME_PART_1("ZAA", true),
		NAME_PART_2("ZAB", true),
        STAGE_TYPE_ID("ZAD"),
		SHORT_NAME("ZK", true),
		COUNTRY_ID("ZB"),
		HEADER_ID("ZC"),
		TEMPLATE_ID("ZH"),
		SORT("ZX", true),
		STANDING_INFO("ZG"),
		RANKING_ID("ZRA"),
		RANKING_NAME("ZRB"),
		TOURNAMENT_ID("ZE"),
        TOURNAMENT_TEMPLATE_ID("ZEE"),
        TOURNAMENT_CATEGORY_ID("TCI"),
		HAS_LIVE_TABLE("ZO"),
		IS_DUEL("ZW"),
		NO_DUEL_EVENT_ID("ZZ"),
		IS_GOLF_STABLEFORD("ZT"),
		SOURCE_TYPE("ZF"),
		IS_SEVEN_RUGBY("ZR"),
		RACE_STAGE_INFO("ZN"),
		RACE_STAGE_IS_MAIN("ZSM"),
		STAGE_STATUS_TYPE_ID("ZST"),
		STAGE_STATUS_ID("ZSS"),
		STAGE_TIME("ZVR"),
        NAME_PART_STAGE_NAME("ZAE"),
        CATEGORY_NAME("ZAF", true),
        MEETING_ID("MID"),
        MEETING_START_TIME("MTS"),
        MEETING_END_TIME("MTE"),
        MEETING_NAME("MNM", true),
        EVENT_LIST_LAYOUT_TYPE("ELT");

        private final String ident;
		private final boolean fillWithNameData;
		/**
		 * Built from values() when the enum class initializes and read only through getByIdent.
		 * The callers treat a null result as an unknown key.
		 */
		private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values());
		
		private ParsedKeys(String ident) {
			this(ident, false);
		}
		
		private ParsedKeys(String ident, boolean fillWithNameData) {
			this.ident = ident;
			this.fillWithNameData = fillWithNameData;
		}
		
		public static ParsedKeys getByIdent(String key) {
			return keysByIdent.getKey(key);
		}
		
		@Override
		public String getIdent() {
			return this.ident;
		}
	};
	
	/**
	 * True only for a known key whose constant was declared with the flag, such as ZA or ZAA.
	 * Unknown keys and keys like ZB give false.
	 */
	public static boolean fillIndexWithNameData(String key) {
		ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
		return  (parsedKey != null && parsedKey.fillWithNameData);
	}
	
	public static boolean parseIndex(String key) {
		return (ParsedKeys.getByIdent(key) != null);
	}
	
	/**
	 * Handles one pair per call and changes the model in place. Nothing is returned, so a caller
	 * cannot tell from here whether the key was used.
	 */
	public static void parse(String key, String value, Object context, LeagueModel model)
	{
		ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
		if (parsedKey == null) {
			return; // nic to neparsuj
		}
		switch (parsedKey) {
		case NAME:
			model.name = value;
			break;
		case COUNTRY_ID:
			model.countryId = NumberUtils.parseIntSafe(value);
			break;
		case HEADER_ID:
			model.headerId = value;
			break;
		case NAME_PART_1:	// country name
			model.countryName = value;
			// Only names longer than 16 characters get a short form: a 20-character name becomes
			// its first 15 characters plus a dot, 16 characters in all. Shorter names leave
			// countryNameShort as it was.
			if (model.countryName.length() > 16) {
				model.countryNameShort = model.countryName.substring(0, 15) + "."; 
			}
			break;
		case NAME_PART_2:	// league name
			model.leagueName = value;
			break;
        case NAME_PART_STAGE_NAME:
            model.stageName = value;
            break;
		case SHORT_NAME:
			model.shortName = value;
			break;
		case SORT:
			model.sort = value;
			break;
		case TEMPLATE_ID:
			model.templateId = value;
			break;
		case STANDING_INFO:
			model.standingInfo = NumberUtils.parseIntSafe(value);
			break;
		case RANKING_ID:
			model.rankingId = value;
			break;
		case RANKING_NAME:
			model.rankingName = value;
			break;
		case TOURNAMENT_ID:
            model.tournamentId = value;
			break;
        case TOURNAMENT_TEMPLATE_ID:
            model.rawTemplateId = value;
            break;
		case TOURNAMENT_CATEGORY_ID:
			model.tournamentCategoryId = NumberUtils.parseIntSafe(value);
			break;
		case HAS_LIVE_TABLE:
			// Only the exact string "1" gives true; "0", "true" or an empty value all give false.
			model.hasLiveTable = (value.equals("1"));
			break;
		case IS_DUEL:
			model.isDuel = (value.equals("1"));
			break;
		case NO_DUEL_EVENT_ID:
			model.noDuelEventId = value;
			break;
		case IS_GOLF_STABLEFORD:
			model.isGolfStableford = (value.equals("1"));
			break;
		case SOURCE_TYPE:
			model.sourceType = NumberUtils.parseIntSafe(value);
			break;
		case IS_SEVEN_RUGBY:
			model.isSevenRugby = (value.equals("1"));
			break;
		case STAGE_TIME:
			model.stageTime = NumberUtils.parseIntSafe(value);
			break;
		case RACE_STAGE_INFO:
			// The limit -1 keeps trailing empty fields, so "2|5|" splits into three entries:
			// stageStage 2, stage 5, and the whole array passed to RaceStageInfoImpl. A value
			// without a pipe yields one entry and leaves raceStageInfo unchanged.
			String[] split = value.split("\\|", -1);
			if (split.length > 1) {
				int stageStage = NumberUtils.parseIntSafe(split[0]);
				int stage = NumberUtils.parseIntSafe(split[1]);
				model.raceStageInfo = new RaceStageInfoImpl(stageStage, stage, split);
			}
			break;
		case RACE_STAGE_IS_MAIN:
			// Depends on RACE_STAGE_INFO having been parsed earlier for this model; otherwise the
			// flag is dropped.
			if (model.raceStageInfo != null) {
				model.raceStageInfo.setIsMain(true);
			}
			break;
		case STAGE_STATUS_TYPE_ID:
			model.stageStatusTypeId = NumberUtils.parseIntSafe(value);
			break;
		case STAGE_STATUS_ID:
			model.stageStatusId = NumberUtils.parseIntSafe(value);
			break;
        case STAGE_TYPE_ID:
            model.stageTypeId = NumberUtils.parseIntSafe(value);
            break;
        case CATEGORY_NAME:
            model.categoryName = value;
            break;
        case MEETING_ID:
            model.meetingId = value;
            break;
        case MEETING_START_TIME:
            model.meetingStartTime = NumberUtils.parseIntSafe(value);
            break;
        case MEETING_END_TIME:
            model.meetingEndTime = NumberUtils.parseIntSafe(value);
            break;
        case MEETING_NAME:
            model.meetingName = value;
            break;
        case EVENT_LIST_LAYOUT_TYPE:
        	model.eventListLayoutTypeId = value;
            break;
		}
		
	}
}
