/*
 * Holds a fixed table of localized texts, keyed first by an integer text id and then by sport, and
 * answers lookups for one sport per instance. The static initializer fills the table once, when
 * the class is first initialized, calling Translate.get for each entry, so the table keeps the
 * strings returned at that moment. Within each id, a null sport key holds the default text, and
 * specific sports may override it. get tries the instance's sport, then the null default, and
 * returns "" when neither the id nor a matching entry exists. All instances share the one table
 * and only read it after initialization.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.Translate;

import java.util.HashMap;

/**
 * Instances differ only in the sport they carry, so creating many of them costs one field each
 * while the table is built only once. The constructor is package-private, so only code in this
 * package can create instances.
 */
public class TranslatesImpl implements Translates {

    /**
     * Outer key is the integer text id passed to get, and the inner map goes from sport to text.
     * HashMap accepts a null key, and every default entry below depends on that. Each id is put
     * exactly once; a second put for the same id would replace its whole inner map, not merge into
     * it.
     */
    private final static HashMap<Integer, HashMap<SportType, String>> trans =
        new HashMap<Integer, HashMap<SportType, String>>();
    /**
     * Used as the inner key in get. If it is null, containsKey(sport) becomes containsKey(null),
     * so the lookup hits the default entry directly, or returns "" for ids that have no default.
     */
    private final SportType sport;

    static {
        {
            // Each block declares its own map in its own braces, which lets every block reuse the
            // name common without clashing. Id 0 has only a null entry mapped to "", so get(0)
            // returns "" for every sport through a hit rather than through the final fallback.
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, "");
            trans.put(0, common);
        }

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // The Translate.get calls run here, during class initialization, so the first use of
            // this class triggers every translation lookup in the static block.
            common.put(null, Translate.get("TRANS_MATCH_LIST_NOT_FOUND_TODAY"));
            // CYCLING, MOTORSPORT and WINTERSPORTS all use the same translation key, so they
            // resolve to the same string. Sports that are not listed, such as SOCCER, fall back to
            // the null entry above.
            common.put(SportType.GOLF, Translate.get("TRANS_TOURNAMENT_LIST_NOT_FOUND_TODAY"));
            common.put(SportType.CYCLING, Translate.get("TRANS_RACE_LIST_NOT_FOUND_TODAY"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_RACE_LIST_NOT_FOUND_TODAY"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACE_LIST_NOT_FOUND_TODAY"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_RACE_LIST_NOT_FOUND_TODAY"));


            // Id 1 must be stored only after all of its sport entries are added, because later
            // puts into common would still change the stored map, as it is the same object.
            trans.put(1, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 21 follows the same sport layout as id 1, but its ids are not inserted in numeric
            // order. That does not matter, because the outer map is looked up by hash and never
            // iterated.
            common.put(null, Translate.get("TRANS_PORTABLE_MATCH_LIST_ALL_MATCHES"));
            common.put(SportType.GOLF, Translate.get("TRANS_GOLF_BOOKMARK_ALL"));
            common.put(SportType.CYCLING, Translate.get("TRANS_CYCLING_BOOKMARK_ALL"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_CYCLING_BOOKMARK_ALL"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACING_BOOKMARK_ALL"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_CYCLING_BOOKMARK_ALL"));


            // MOTORSPORT and WINTERSPORTS reuse the CYCLING bookmark key here, so get(21) gives
            // those three sports one identical string, while GOLF and HORSE_RACING get their own.
            trans.put(21, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Ids 2 to 6 and 8 repeat the sport layout of id 1: one default, GOLF and HORSE_RACING
            // with their own keys, and the three race sports sharing one key.
            common.put(null, Translate.get("TRANS_MATCH_LIST_NOT_FOUND"));
            common.put(SportType.GOLF, Translate.get("TRANS_TOURNAMENT_LIST_NOT_FOUND"));
            common.put(SportType.CYCLING, Translate.get("TRANS_RACE_LIST_NOT_FOUND"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_RACE_LIST_NOT_FOUND"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACE_LIST_NOT_FOUND"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_RACE_LIST_NOT_FOUND"));


            trans.put(2, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Ids 3 and 4 differ only in the NO_PAST_GAME and PAST_GAME suffixes, and ids 5 and 6
            // likewise with NEXT_GAME. Each suffix is applied across all six entries of its block.
            common.put(null, Translate.get("TRANS_MATCH_LIST_NOT_FOUND_PLAN_NO_PAST_GAME"));
            common.put(SportType.GOLF, Translate.get("TRANS_TOURNAMENT_LIST_NOT_FOUND_PLAN_NO_PAST_GAME"));
            common.put(SportType.CYCLING, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NO_PAST_GAME"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NO_PAST_GAME"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACE_LIST_NOT_FOUND_PLAN_NO_PAST_GAME"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NO_PAST_GAME"));


            trans.put(3, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_MATCH_LIST_NOT_FOUND_PLAN_PAST_GAME"));
            common.put(SportType.GOLF, Translate.get("TRANS_TOURNAMENT_LIST_NOT_FOUND_PLAN_PAST_GAME"));
            common.put(SportType.CYCLING, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_PAST_GAME"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_PAST_GAME"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACE_LIST_NOT_FOUND_PLAN_PAST_GAME"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_PAST_GAME"));


            trans.put(4, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_MATCH_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME"));
            common.put(SportType.GOLF, Translate.get("TRANS_TOURNAMENT_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME"));
            common.put(SportType.CYCLING, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACE_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME"));


            trans.put(5, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_MATCH_LIST_NOT_FOUND_PLAN_NEXT_GAME"));
            common.put(SportType.GOLF, Translate.get("TRANS_TOURNAMENT_LIST_NOT_FOUND_PLAN_NEXT_GAME"));
            common.put(SportType.CYCLING, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NEXT_GAME"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NEXT_GAME"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACE_LIST_NOT_FOUND_PLAN_NEXT_GAME"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_RACE_LIST_NOT_FOUND_PLAN_NEXT_GAME"));


            trans.put(6, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 7 has only a default, so get(7) returns the same text whatever the instance's
            // sport is.
            common.put(null, Translate.get("TRANS_PORTABLE_MYGAMES_MATCH_LIST_NOT_FOUND"));


            trans.put(7, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_MATCH_LIST_NOT_FOUND_LIVE"));
            common.put(SportType.GOLF, Translate.get("TRANS_TOURNAMENT_LIST_NOT_FOUND_LIVE"));
            common.put(SportType.CYCLING, Translate.get("TRANS_RACE_LIST_NOT_FOUND_LIVE"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_RACE_LIST_NOT_FOUND_LIVE"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_HORSE_RACE_LIST_NOT_FOUND_LIVE"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_RACE_LIST_NOT_FOUND_LIVE"));


            trans.put(8, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 9 maps its default to "", so every sport other than TENNIS and DARTS receives ""
            // from a hit on the null key.
            common.put(null, "");
            common.put(SportType.TENNIS, Translate.get("TRANS_TENNIS_LOST_SERVE"));
            common.put(SportType.DARTS, Translate.get("TRANS_DARTS_LOST_SERVE"));


            trans.put(9, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_LAST_MATCH"));
            // Ids 26 and 27 give the race sports their shared RACE text and GOLF its TOURNAMENT
            // text. For example, an instance for WINTERSPORTS gets TRANS_LAST_RACE from get(26).
            common.put(SportType.GOLF, Translate.get("TRANS_LAST_TOURNAMENT"));
            common.put(SportType.CYCLING, Translate.get("TRANS_LAST_RACE"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_LAST_RACE"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_LAST_HORSE_RACE"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_LAST_RACE"));


            trans.put(26, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_NEXT_MATCH"));
            common.put(SportType.GOLF, Translate.get("TRANS_NEXT_TOURNAMENT"));
            common.put(SportType.CYCLING, Translate.get("TRANS_NEXT_RACE"));
            common.put(SportType.MOTORSPORT, Translate.get("TRANS_NEXT_RACE"));
            common.put(SportType.HORSE_RACING, Translate.get("TRANS_NEXT_HORSE_RACE"));
            common.put(SportType.WINTERSPORTS, Translate.get("TRANS_NEXT_RACE"));


            trans.put(27, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 10 has no null entry, so any sport not listed here, for example CYCLING or a null
            // sport, gets "" from the final return in get. Many sports share one translation key;
            // for instance BASKETBALL, AMERICAN_FOOTBALL, AUSSIE_RULES, WATER_POLO and NETBALL all
            // map to END_OF_QUARTER.
            common.put(SportType.SOCCER, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.TENNIS, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_SET"));
            common.put(SportType.BASKETBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_QUARTER"));
            common.put(SportType.HOCKEY, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_PERIOD"));
            common.put(SportType.AMERICAN_FOOTBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_QUARTER"));

            common.put(SportType.BASEBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.HANDBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.RUGBY_UNION, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.FLOORBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_PERIOD"));
            common.put(SportType.BANDY, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.FUTSAL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.VOLLEYBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_SET"));
            common.put(SportType.CRICKET, Translate.get("TRANS_NOTIFICATION_MESSAGE_END_OF_DAY"));
            common.put(SportType.DARTS, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.SNOOKER, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.BOXING, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.BEACH_VOLLEYBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_SET"));
            common.put(SportType.AUSSIE_RULES, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_QUARTER"));
            common.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));

            common.put(SportType.BADMINTON, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_SET"));
            common.put(SportType.WATER_POLO, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_QUARTER"));
            common.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.TABLE_TENNIS, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_SET"));
            common.put(SportType.BEACH_SOCCER, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_PERIOD"));
            common.put(SportType.MMA, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.NETBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_END_OF_QUARTER"));
            common.put(SportType.PESAPALLO, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.GOLF, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.ESPORTS, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));
            common.put(SportType.KABADDI, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_HALF_TIME_SCORE"));


            // The map stored for id 10 holds 29 sport entries and no default.
            trans.put(10, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 28 gives most sports the GOAL text through the default, and only the five sports
            // listed below switch to the SCORE_CHANGE text.
            common.put(null, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL"));
            common.put(SportType.SNOOKER, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_SCORE_CHANGE"));
            common.put(SportType.BASEBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_SCORE_CHANGE"));
            common.put(SportType.AMERICAN_FOOTBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_SCORE_CHANGE"));

            common.put(SportType.RUGBY_UNION, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_SCORE_CHANGE"));
            common.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_SCORE_CHANGE"));


            trans.put(28, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 43 has a single default, so all sports, including a null sport, get the same
            // text.
            common.put(null, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL_SCORER"));


            trans.put(43, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Ids 41 and 42 give GOLF its TOURNAMENT text. Every other sport, whether or not it is
            // a racing sport, gets the RACE text from the default.
            common.put(null, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_START"));
            common.put(SportType.GOLF, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_TOURNAMENT_START"));


            trans.put(41, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_END"));
            common.put(SportType.GOLF, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_TOURNAMENT_END"));


            trans.put(42, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 44 overrides the default for two groups: period-based sports get START_OF_PERIOD
            // and quarter-based sports get START_OF_3RD_QUARTER. All other sports fall back to the
            // START_OF_2ND_HALF default.
            common.put(null, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_2ND_HALF"));
            common.put(SportType.HOCKEY, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_PERIOD"));
            common.put(SportType.FLOORBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_PERIOD"));
            common.put(SportType.BEACH_SOCCER, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_PERIOD"));
            common.put(SportType.BASKETBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_3RD_QUARTER"));
            common.put(SportType.AMERICAN_FOOTBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_3RD_QUARTER"));
            common.put(SportType.AUSSIE_RULES, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_3RD_QUARTER"));
            common.put(SportType.WATER_POLO, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_3RD_QUARTER"));
            common.put(SportType.NETBALL, Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_START_OF_3RD_QUARTER"));



            trans.put(44, common);
        }

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 11 keys its overrides by AUTORACING, MOTORACING, ALPINE_SKIING, CROSS_COUNTRY,
            // BIATHLON and SKI_JUMPING rather than by MOTORSPORT or WINTERSPORTS. Since get
            // matches the instance's exact SportType, an instance built with MOTORSPORT receives
            // the default text here.
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_SUMMARY"));
            common.put(SportType.GOLF, Translate.get("TRANS_DETAIL_BOOKMARK_ROUND_RESULTS"));
            common.put(SportType.CYCLING, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_RESULTS"));
            common.put(SportType.AUTORACING, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_RESULTS"));
            common.put(SportType.MOTORACING, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_RESULTS"));
            common.put(SportType.ALPINE_SKIING, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_RESULTS"));
            common.put(SportType.CROSS_COUNTRY, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_RESULTS"));
            common.put(SportType.BIATHLON, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_RESULTS"));
            common.put(SportType.SKI_JUMPING, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_RESULTS"));


            trans.put(11, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // For id 13, CRICKET and KABADDI share the cricket variant, and every other sport gets
            // the default.
            common.put(null, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS"));
            common.put(SportType.CRICKET, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS_CRICKET"));
            common.put(SportType.KABADDI, Translate.get("TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS_CRICKET"));


            trans.put(13, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Ids 12, 14, 34, 36, 37, 15, 16, 45, 17, 18, 19, 20, 22 and 40 each store only a
            // default, so their result never depends on the instance's sport.
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS"));


            trans.put(12, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_LINEUPS"));


            trans.put(14, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_VIDEO_HIGHLIGHTS"));


            trans.put(34, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_DETAIL_BOOKMARK_FALL_OF_WICKETS"));


            trans.put(36, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_DETAIL_BOOKMARK_OVERS"));


            trans.put(37, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_LIVE_COMMENTARY"));


            trans.put(15, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY"));


            trans.put(16, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 38 uses the same default key as id 16, so get(38) and get(16) return equal
            // strings for every sport except DARTS.
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY"));
            common.put(SportType.DARTS, Translate.get("TRANS_DETAIL_BOOKMARK_MATCH_HISTORY_DARTS_NEW"));


            trans.put(38, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_DETAIL_BOOKMARK_NEWS_FEED"));


            trans.put(45, common);
        }

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_ODDS_COMPARISON"));


            trans.put(17, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_H2H"));


            trans.put(18, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TABLE"));


            trans.put(19, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW"));


            trans.put(20, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_1_LABEL"));


            trans.put(22, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Ids 23 to 25 give the same seven race and winter sports a smaller label than the
            // default. For example, get(23) returns the TOP_3 text for CYCLING, while SOCCER
            // misses and falls to the TOP_5 default; in the same way, get(25) gives TOP_10 and
            // TOP_20.
            common.put(null, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_5_LABEL"));
            common.put(SportType.CYCLING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_3_LABEL"));
            common.put(SportType.MOTORACING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_3_LABEL"));
            common.put(SportType.AUTORACING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_3_LABEL"));
            common.put(SportType.SKI_JUMPING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_3_LABEL"));
            common.put(SportType.ALPINE_SKIING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_3_LABEL"));
            common.put(SportType.CROSS_COUNTRY, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_3_LABEL"));
            common.put(SportType.BIATHLON, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_3_LABEL"));


            trans.put(23, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));
            common.put(SportType.CYCLING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_6_LABEL"));
            common.put(SportType.MOTORACING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_6_LABEL"));
            common.put(SportType.AUTORACING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_6_LABEL"));
            common.put(SportType.SKI_JUMPING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_6_LABEL"));
            common.put(SportType.ALPINE_SKIING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_6_LABEL"));
            common.put(SportType.CROSS_COUNTRY, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_6_LABEL"));
            common.put(SportType.BIATHLON, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_6_LABEL"));


            trans.put(24, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(null, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_20_LABEL"));
            common.put(SportType.CYCLING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));
            common.put(SportType.MOTORACING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));
            common.put(SportType.AUTORACING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));
            common.put(SportType.SKI_JUMPING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));
            common.put(SportType.ALPINE_SKIING, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));
            common.put(SportType.CROSS_COUNTRY, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));
            common.put(SportType.BIATHLON, Translate.get("TRANS_PORTABLE_ODDS_COMPARISON_TOP_10_LABEL"));


            trans.put(25, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Ids 29 to 33 hold only MMA and BOXING entries and no default, so for any other
            // sport, or a null sport, get returns "" through its last line.
            common.put(SportType.MMA, Translate.get("TRANS_MMA_RESULT_KO"));
            common.put(SportType.BOXING, Translate.get("TRANS_BOXING_RESULT_KO"));


            trans.put(29, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(SportType.MMA, Translate.get("TRANS_MMA_RESULT_TKO"));
            common.put(SportType.BOXING, Translate.get("TRANS_BOXING_RESULT_TKO"));


            trans.put(30, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(SportType.MMA, Translate.get("TRANS_MMA_RESULT_POINTS"));
            common.put(SportType.BOXING, Translate.get("TRANS_BOXING_RESULT_POINTS"));


            trans.put(31, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(SportType.MMA, Translate.get("TRANS_MMA_RESULT_SUBMISSION"));
            common.put(SportType.BOXING, Translate.get("TRANS_BOXING_RESULT_SUBMISSION"));


            trans.put(32, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            common.put(SportType.MMA, Translate.get("TRANS_MMA_ROUND"));
            common.put(SportType.BOXING, Translate.get("TRANS_BOXING_ROUND"));


            trans.put(33, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 39 has no default either, so only DARTS and TENNIS get text, and other sports get
            // "".
            common.put(SportType.DARTS, Translate.get("TRANS_DARTS_CURRENT_LEG"));
            common.put(SportType.TENNIS, Translate.get("TRANS_CURRENT_GAME"));


            trans.put(39, common);}

        {
            HashMap<SportType, String> common = new HashMap<SportType, String>();
            // Id 40 has only a default and so gives every sport the same text.
            common.put(null, Translate.get("TRANS_MATCH_PREVIEW"));


            trans.put(40, common);}


    }

    /**
     * Stores the sport as given, without checking it. A null sport is accepted and makes every
     * lookup go straight to the default entries.
     */
    TranslatesImpl(SportType sport) {
        this.sport = sport;
    }

    /**
     * Looks the id up in the shared table, then tries the instance's sport, then the null default,
     * and otherwise returns "". For example, with sport GOLF, get(1) hits the GOLF entry; with
     * SOCCER it falls to the default; and get(99) returns "" because no such id is stored.
     */
    @Override
    public String get(int tKey) {
        // Checking containsKey before calling get means an unknown id never reaches item and never
        // dereferences a missing inner map.
        if(trans.containsKey(tKey)) {
            HashMap<SportType, String> item = trans.get(tKey);
            // The sport-specific entry is tested first so that it takes precedence over the
            // default entry stored under null.
            if(item.containsKey(sport)) {
                return item.get(sport);
            }
            // the null key holds the text shared by all sports without their own entry
            else if(item.containsKey(null)){
                return item.get(null);
            }
        }
        // Reached when the id is missing, or when the inner map has neither the sport nor a null
        // entry, as with get(10) for CYCLING or get(29) for SOCCER. This line itself never returns
        // null.
        return "";
    }

}
