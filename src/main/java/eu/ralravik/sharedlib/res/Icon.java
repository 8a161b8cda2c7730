/*
 * Groups integer icon identifiers as constants in one interface. Being interface fields, they are
 * implicitly public, static and final, and any implementing type can use them unqualified. The
 * numbers fall into separate bands: -1 for no icon, 1 to 34, 100 to 106, and 200 to 226. Every
 * value is currently distinct.
 */
package eu.ralravik.sharedlib.res;

public interface Icon {
    /**
     * This is the only negative id. It lies outside every band below, so it cannot collide with a
     * real icon.
     */
    int EMPTY_ICON = -1;

    /**
     * The two action bar ids take 100 and 101. Disabled is 101 and enabled is 100.
     */
    int ICON_ACTIONBAR_NOTIFICATIONS_DISABLED = 101;
    // Actionbar
    int ICON_ACTIONBAR_NOTIFICATIONS_ENABLED = 100;
    // Sports
    int ICON_WINTER_SPORTS = 34;
    /**
     * The sport ids run in descending order from 34 to 4, leaving no gaps. The remaining three, 1
     * to 3, follow after the blank line.
     */
    int ICON_WATER_POLO = 33;
    int ICON_VOLLEYBALL = 32;
    int ICON_TENNIS = 31;
    int ICON_TABLE_TENNIS = 30;
    int ICON_SOCCER = 29;
    int ICON_SNOOKER = 28;
    int ICON_RUGBY_UNION = 27;
    int ICON_RUGBY_LEAGUE = 26;
    int ICON_PESAPALLO = 25;
    int ICON_NETBALL = 24;
    int ICON_MOTORSPORT = 23;
    int ICON_MMA = 22;
    int ICON_KABADDI = 21;
    int ICON_HORSE_RACING = 20;
    int ICON_HOCKEY = 19;
    int ICON_HANDBALL = 18;
    int ICON_GOLF = 17;
    int ICON_FUTSAL = 16;
    int ICON_FLOORBALL = 15;
    int ICON_FIELD_HOCKEY = 14;
    int ICON_ESPORTS = 13;
    int ICON_DARTS = 12;
    int ICON_CYCLING = 11;
    int ICON_CRICKET = 10;
    int ICON_BOXING = 9;
    int ICON_BEACH_VOLLEYBALL = 8;
    int ICON_BEACH_SOCCER = 7;
    int ICON_BASKETBALL = 6;
    int ICON_BASEBALL = 5;
    int ICON_BANDY = 4;

    int ICON_AMERICAN_FOOTBAL = 1;
    int ICON_BADMINTON = 3;
    int ICON_AUSSIE_RULES = 2;
    /**
     * The notification ids fill 200 to 226 with no gaps. Source order is not numeric, so check the
     * whole band before adding 227.
     */
    int ICON_NOTIFICATION_TYPE_WINTER_RACE_START = 200;
    int ICON_NOTIFICATION_TYPE_AMFOOTBAL_SCORE_CHANGE = 201;
    int ICON_NOTIFICATION_TYPE_BASEBALL_SCORE_CHANGE = 202;
    int ICON_NOTIFICATION_TYPE_CYCLIST_RACE_END = 203;
    int ICON_NOTIFICATION_TYPE_CYCLIST_RACE_START = 204;
    int ICON_NOTIFICATION_TYPE_END_OF_QUARTER = 205;
    int ICON_NOTIFICATION_TYPE_END_OF_SET = 206;
    int ICON_NOTIFICATION_TYPE_FINAL_RESULT = 207;
    int ICON_NOTIFICATION_TYPE_FLORBALL_GOAL = 208;
    int ICON_NOTIFICATION_TYPE_FOOTBALL_GOAL = 209;
    int ICON_NOTIFICATION_TYPE_FUTSAL_GOAL = 210;
    int ICON_NOTIFICATION_TYPE_GOAL_SCORER = 211;
    int ICON_NOTIFICATION_TYPE_HALF_TIME = 212;
    int ICON_NOTIFICATION_TYPE_HOCKEY_GOAL = 213;
    int ICON_NOTIFICATION_TYPE_LINEUPS = 214;
    int ICON_NOTIFICATION_TYPE_MATCH_START = 215;
    int ICON_NOTIFICATION_TYPE_MOTORSPORT_RACE_END = 216;
    int ICON_NOTIFICATION_TYPE_MOTORSPORT_RACE_START = 217;
    int ICON_NOTIFICATION_TYPE_BEFORE_GAME_STARTS = 218;
    int ICON_NOTIFICATION_TYPE_RED_CARD = 219;
    int ICON_NOTIFICATION_TYPE_RUGBY_SCORE_CHANGE = 220;
    int ICON_NOTIFICATION_TYPE_SNOOKER_SCORE_CHANGE = 221;
    int ICON_NOTIFICATION_TYPE_TOURNAMENT_END = 222;
    int ICON_NOTIFICATION_TYPE_TOURNAMENT_START = 223;
    int ICON_NOTIFICATION_TYPE_WICKET = 224;
    int ICON_NOTIFICATION_TYPE_WINTER_RACE_END = 225;
    int ICON_NOTIFICATION_TYPE_VIDEO = 226;
    /**
     * These five ids continue from the action bar band at 102 to 106. They leave 107 to 199
     * unused.
     */
    int ICON_TEAM_TRANSFER_AWAY = 102;
    int ICON_TEAM_TRANSFER_HOME = 103;
    int ICON_EMPTY_LOGO_MAN = 104;
    int ICON_EMPTY_LOGO_WOMAN = 105;
    int ICON_EMPTY_LOGO_TEAM = 106;
}
