package eu.ralravik.sharedlib.analytics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event of one Type with string keyed info. Instances are only created through
 * Builder.
 */
public class AnalyticsEvent {

    public static final String VALUE_ALL_MATCHES = "ALL_MATCHES";
    public static final String VALUE_UNKNOWN = "UNKNOWN";
    /**
     * Boolean info is stored as these uppercase strings, unlike AnalyticsProperty, which uses
     * lowercase.
     */
    static final String VALUE_TRUE = "TRUE";
    static final String VALUE_FALSE = "FALSE";

    /**
     * Keys are the Key enum names, and null values are never stored. The getter exposes this
     * mutable map directly.
     */
    private Map<String, Serializable> eventInfos = new HashMap<>();
    private Type eventType;

    private AnalyticsEvent(Type eventType) {
        this.eventType = eventType;
    }

    public Type getEventType() {
        return eventType;
    }

    private void addEventInfo(Key key, Serializable value) {
        if(value != null) {
            // Adding the same key twice overwrites the earlier value.
            eventInfos.put(key.name(), value);
        }
    }

    public Map<String, Serializable> getEventInfos() {
        return eventInfos;
    }

    public enum DetailTabId {
        SUMMARY, STATISTICS, PLAYER_STATISTICS, LINEUPS,
        LIVE_COMMENTS, NEWS, MATCH_HISTORY, HIGHLIGHTS, ODDS,
        HEAD2HEAD, STANDING, DRAW, FALL_OF_WICKETS, BALL_BY_BALL,
        MATCH_COMMENTS, RESULTS, FIXTURES, RESULTS_SINGLES_DOUBLES,
        MEETING_ALL, RACE_ALL, PLAYER_MATCHES, PLAYER_CAREER,
        PLAYER_TRANSFERS, SQUAD, TEAM_TRANSFERS
    }

    public enum SearchTabId {
        ALL, TEAMS, COMPETITIONS
    }

    public enum MyTeamsTabId {
        TIMELINE, YESTERDAY, LIVE, TEAMS
    }

    public enum MainTabId {
        MATCHES, LIVE_MATCHES, MY_GAMES, MY_TEAMS, TABLES
    }

    public enum ValueFrom {
        APP, PUSH, SHORTCUT
    }

    public enum DayChangeOrigin {
        CALENDAR, LAST_NEXT
    }

    public enum ShareType {
        EVENT, PARTICIPANT, STANDINGS
    }

    // switch
    enum PrivacySettingsDomain {
        PERSONALIZED_ADVERTISING, ANALYTICS
    }

    // button
    enum GdprConsentDialogExitType {
        AGREED, PRIVACY_SETTINGS
    }

    // Player career tab - ID
    enum PlayerCareerTabId {
        PLAYER_CAREER_LEAGUE,
        PLAYER_CAREER_CUPS_DOMESTIC,
        PLAYER_CAREER_CUPS_INTERNATIONAL,
        PLAYER_CAREER_NATIONAL_TEAM
    }

    public enum Type {
        /** <b>ScN</b> Main tab. Show main external ids </b>tab_id, [sport_id], [event_id]</b> */
        SCN_TAB_MAIN,
        /** <b>ScN</b> MyTeams tab. Show main external ids </b>tab_id, [sport_id], [event_id]</b> */
        SCN_TAB_MAIN_MY_TEAMS,
        /** <b>ScN</b> Detail tab. Show tab external ids </b>[tab_id], [sport_id], event_id**, tab_parents</b> */
        SCN_TAB_DETAIL,
        /** <b>ScN</b> it's opening of GOLF detail of round details. <b>tab_id, event_id </b> */
        SCN_TAB_DETAIL_SUMMARY_GOLF_ROUND,
        /** <b>ScN</b> Sub-tab of detail. <b>tab_id, tab_parents</b> */
        SCN_TAB_DETAIL_MATCH_HISTORY, SCN_TAB_DETAIL_PLAYER_STATS, SCN_TAB_DETAIL_STATS, SCN_TAB_DETAIL_ODDS,
        SCN_TAB_DETAIL_H2H, SCN_TAB_DETAIL_LIVE_COMMENTS, SCN_TAB_DETAIL_LINEUPS, SCN_TAB_DETAIL_STANDINGS,
        SCN_TAB_DETAIL_FOW, SCN_TAB_DETAIL_BBB,
        /**
         * <b>ScN</b> Single sub-tab of detail. <i>Checking if tab has no subtabs</i><b>tab_id,</b>
         * [sport_id], parent_id, ids**
         */
        SCN_TAB_LEAGUE, SCN_TAB_PARTICIPANT, SCN_TAB_PLAYER, SCN_TAB_SEARCH,
        /** <b>DeepLink</b> scn opening sport.<b>sport_id</b> */
        SCN_SPORT,
        /** <b>DeepLink</b> scn opening detail of event. <b>sport_id, event_id</b> */
        SCN_EVENT,
        /**
         * <b>DeepLink</b>screen with another matches from tournament. *
         * <b>sport_id, tournament_template_id, tournament_id, tournament_stage_id</b>
         */
        SCN_EVENT_LIST,
        /**
         * <b>DeepLink</b> main race screen. <b>sport_id, tournament_id, tournament_stage_id,</b>
         * [FROM]i.e. src_external_id string
         */
        SCN_RACE,
        SCN_RACE_STAGE_LIST, SCN_RACE_PARTICIPANT,
        /** <b>DeepLink</b> USED ONLY FOR SCN <b>sport_id, country_id</b> */
        SCN_STANDINGS_LEAGUE_LIST,
        /**
         * <b>DeepLink</b> USED ONLY FOR SCN <b>sport_id, tournament_id, tournament_stage_id </b>
         */
        SCN_STANDINGS_TOURNAMENT_STAGE_LIST,
        /**
         * <b>DeepLink</b> screen opening a tournament. <b>sport_id, tournament_template_id,
         * tournament_id, tournament_stage_id</b>
         */
        SCN_TOURNAMENT,
        /**
         * <b>DeepLink</b> Participant screen + <i>tennis player participant (SCN) - when app is not
         * installed: Open news tab</i>. <b>sport_id, [event_participant_id], participant_id</b>
         */
        SCN_PARTICIPANT,
        /**
         * <b>DeepLink</b> when user is requesting a player detail
         * <b>sport_id, [event_participant_id], player_id</b>
         */
        SCN_PLAYER,
        /** <b>DeepLink</b> when user is requesting a player ranking <b>ranking_id</b> */
        SCN_RANKING,
        /** <b>DeepLink</b> user opened search. */
        SCN_SEARCH,
        /** <b>DeepLink</b> user swiped/changed date. <b>sport_id, day (int)</b> */
        SCN_DAY,
        /** <b>DeepLink</b> Open scn sharing. <b>sport_id, share_type, event_id/event_participant_id</b> */
        SCN_SHARE,
        /** <b>Privacy</b> show DIALOG <b></b> */
        SCN_GDPR_CONSENT_DIALOG,
        /** <b>Privacy</b> show privacy settings screen <b></b> */
        SCN_PRIVACY_SETTINGS,
        /**
         * <b>Click</b> click on odds to detail
         * <b>sport_id, fav_country_id, event_id, bookmaker_id, bet, position(odd index)</b>
         */
        CLICK_ODD,
        /**
         * <b>Setting</b> change odd setting
         * <b>country_id, project_id, bookmaker_id, source_url, fav_country, bet</b>
         */
        SETT_ODD,
        /** <b>Settings</b> change notification settings. <b>status</b> */
        SETT_NOTIFICATION, SETT_NOTIFICATION_MY_GAMES, SETT_NOTIFICATION_MY_TEAMS,
        /** <b>Setting</b> click on add games from mygame (+ button) */
        ADD_MY_GAMES,
        /** <b>Setting</b> click on MyTeams (add team) -+ button */
        ADD_MY_TEAMS,
        /** <b>Setting</b> click on add leagues in myGames */
        ADD_MY_LEAGUES,
        /** <b> APP_START </b> when application is started */
        APP_START,
        /** <b> NETWORK_ERROR </b> native fun showNetworkError() is called */
        NETWORK_ERROR,
        /** <b> PUSH_RECEIVED </b> push notification received */
        PUSH_RECEIVED,
    }

    public enum Key {
        /** <b>ScN</b> Sport external id */
        SPORT_ID,
        /** <b>ScN</b> External id of event. */
        EVENT_ID,
        /** <b>ScN</b> Type of the tournament. */
        TOURNAMENT_TEMPLATE_ID,
        /** <b>ScN</b> Season name. */
        TOURNAMENT_ID,
        /** <b>ScN</b> Number or the instance. */
        TOURNAMENT_STAGE_ID,
        /** <b>ScN</b> Participant unique ID at event level. */
        EVENT_PARTICIPANT_ID,
        /** <b>ScN</b> Participant unique ID. */
        PARTICIPANT_ID,
        /** <b>ScN</b> Player unique ID. */
        PLAYER_ID,
        /** <b>ScN</b> Country unique ID. */
        COUNTRY_ID,
        /** <b>ScN</b> Ranking unique ID. */
        RANKING_ID,
        /** <b>ScN, Click, Settings</b> Tab discriminator. Value depends on scenario. (see tabs) <b></b> */
        TAB_ID,
        /** <b>ScN</b> List of current already visited tabs */
        TAB_PARENTS,
        /** <b>ScN</b> Previous scenario name. Source of current scenario. */
        FROM,
        /** <b>Click</b> source application id */
        PROJECT_ID,
        /** <b>Click</b> unique ID of bookmaker */
        BOOKMAKER_ID,
        /** <b>Click</b> odd source country name & Goal! combination */
        GEO_IP,
        URL,
        ENABLED,
        DAY, SHARE_TYPE,
        /** <b>click, settings</b> point from which user did action */
        ORIGIN,
        /** <b>Network error</b> sim operator name */
        SIM_OPERATOR,
        /** <b>Network error</b> network operator name */
        NETWORK_OPERATOR,
        /** <b>Network error</b> sim country ISO */
        SIM_COUNTRY_ISO,
        /** <b>Network error</b> network country ISO */
        NETWORK_COUNTRY_ISO,
        /** <b>Network error</b> connection type */
        CONNECTION_TYPE,
        /** <b>Network error</b> network operator ID */
        NETWORK_OPERATOR_ID,
        /** <b>Network error</b> sim operator ID */
        SIM_OPERATOR_ID,
        /** <b>Push message received</b> push type */
        TYPE,
        /** <b>Push message received</b> push destination */
        DOMAIN,
        /** <b>Push message received</b> push message id (server) */
        MESSAGE_ID,
        /** <b>Push message received</b> push receive time (epoch) */
        TIME,
        /** <b>Push message received</b> provider */
        SOURCE,
    }

    /**
     * Mutating builder. build returns the same instance each time, so adds made after build still
     * change that event.
     */
    static class Builder {

        private AnalyticsEvent analyticsEvent;

        Builder(Type type) {
            analyticsEvent = new AnalyticsEvent(type);
        }

        Builder add(Key key, String value) {
            analyticsEvent.addEventInfo(key, value);
            return this;
        }

        Builder add(Key key, int value) {
            // An int is stored as its decimal string, so 5 becomes "5".
            analyticsEvent.addEventInfo(key, String.valueOf(value));
            return this;
        }

        Builder add(Key key, boolean value) {
            analyticsEvent.addEventInfo(key, value ? AnalyticsEvent.VALUE_TRUE : AnalyticsEvent.VALUE_FALSE);
            return this;
        }

        Builder add(Key key, long value) {
            // A long is stored boxed as a number, not as a string, unlike the int overload.
            analyticsEvent.addEventInfo(key, value);
            return this;
        }
        //generic keys
        Builder addSportId(int sportId) {
            return add(Key.SPORT_ID, sportId);
        }

        Builder addTournamentTemplateId(String tournamentTemplateId) {
            return add(Key.TOURNAMENT_TEMPLATE_ID, tournamentTemplateId);
        }

        Builder addTournamentId(String tournamentId) {
            return add(Key.TOURNAMENT_ID, tournamentId);
        }

        Builder addTournamentStageId(String tournamenStageId){
            return add(Key.TOURNAMENT_STAGE_ID, tournamenStageId);
        }

        Builder addEventId(String eventId) {
            return add(Key.EVENT_ID, eventId);
        }

        Builder addCountryId(int countryId) {
            return add(Key.COUNTRY_ID, countryId);
        }

        AnalyticsEvent build() {
            return analyticsEvent;
        }
    }
}
