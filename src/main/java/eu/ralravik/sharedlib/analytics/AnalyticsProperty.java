/*
 * String constants naming user-level analytics properties, each commented with the value type it
 * expects.
 */
package eu.ralravik.sharedlib.analytics;

public class AnalyticsProperty {

    /**
     * Lower-case, unlike the upper-case TRUE and FALSE that AnalyticsEvent stores for event
     * values.
     */
    static final String VALUE_TRUE = "true";
    static final String VALUE_FALSE = "false";

    // User
    static final String NAME_IS_LOGGED = "is_logged"; // bool
    static final String NAME_MY_TEAMS_COUNT = "my_teams_count"; // int
    static final String NAME_MY_GAMES_COUNT = "my_games_count"; // int
    /**
     * The key string is sett_sport_default, not the constant's primary wording.
     */
    static final String NAME_SETT_SPORT_PRIMARY = "sett_sport_default"; // int (sport id)
    static final String NAME_SETT_ODDS_ENABLED = "sett_odds_enabled"; // bool
    static final String NAME_SETT_ORDER_BY = "sett_order_by"; // String (start_time / league_name)
    static final String NAME_SETT_NOTIFICATION_APP_ENABLED = "sett_notif_app_enabled"; // bool
    static final String NAME_SETT_NOTIFICATION_SYSTEM_ENABLED = "sett_notif_sys_enabled"; // bool
    static final String NAME_SETT_NOTIFICATION_MY_TEAMS_ENABLED = "sett_notif_mt_enabled"; // bool
    static final String NAME_SETT_NOTIFICATION_MY_GAMES_ENABLED = "sett_notif_mg_enabled"; // bool

    /**
     * Constants are lower-case so that name() matches the two order values listed for
     * NAME_SETT_ORDER_BY.
     */
    public enum SortBy {
        start_time,
        league_name
    }
}
