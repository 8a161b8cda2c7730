/*
 * Turns app-level analytics calls into AnalyticsEvent objects and forwards them to a single
 * AnalyticsTracker, and forwards user properties to the same tracker as plain name/value strings.
 * Each track method builds one event from an event Type plus keyed values using
 * AnalyticsEvent.Builder, then hands it to the private track helper. That helper drops the event
 * whenever the tracking flag is off. Property setters go through setProperty instead, which never
 * checks the flag, so properties still reach the tracker while event tracking is disabled. The
 * flag starts true unless the two-argument constructor sets it, and it can be changed at runtime.
 */
package eu.ralravik.sharedlib.analytics;

import eu.ralravik.sharedlib.analytics.AnalyticsEvent.Builder;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.DayChangeOrigin;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.DetailTabId;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.GdprConsentDialogExitType;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.Key;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.MainTabId;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.MyTeamsTabId;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.SearchTabId;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.ShareType;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.Type;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent.ValueFrom;

public class AnalyticsWrapperImpl implements AnalyticsWrapper {

    /**
     * Controls only event tracking, not properties. It starts true, so an instance made with the
     * one-argument constructor tracks from the first call.
     */
    private boolean trackingEnabled = true;

    /**
     * The only destination for both events and properties. It is never null-checked, so a null
     * tracker makes the first forwarded event or property call throw NullPointerException.
     */
    private AnalyticsTracker analyticsTrackerFirebase;

    /**
     * Leaves trackingEnabled at its default of true.
     */
    public AnalyticsWrapperImpl(AnalyticsTracker analyticsTrackerFirebase) {
        this.analyticsTrackerFirebase = analyticsTrackerFirebase;
    }

    /**
     * Passing false here means events are discarded until setTrackingEnabled(true) is called.
     * Events built before that point are not queued for later delivery.
     */
    public AnalyticsWrapperImpl(AnalyticsTracker analyticsTrackerFirebase, boolean trackingEnabled) {
        this.analyticsTrackerFirebase = analyticsTrackerFirebase;
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public void setTrackingEnabled(boolean trackingEnabled) {
        // The write is done under this instance's monitor. No other method in this class takes
        // that lock.
        synchronized (this) {
            this.trackingEnabled = trackingEnabled;
        }
    }

    @Override
    public boolean getTrackingEnabled() {
        return trackingEnabled;
    }

    @Override
    public void trackEvent(Type type) {
        // The resulting event carries only its type, with no keyed values.
        track(new Builder(type).build());
    }

    @Override
    public void trackOpenScreenStandingsLeagueList(int sportId, int countryId) {
        track(new Builder(Type.SCN_STANDINGS_LEAGUE_LIST)
                .addSportId(sportId)
                .addCountryId(countryId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenStandingsTournamentStageList(
            int sportId, String tournamentTemplateId, String tournamentId) {
        track(new Builder(Type.SCN_STANDINGS_TOURNAMENT_STAGE_LIST)
                .addSportId(sportId)
                .addTournamentTemplateId(tournamentTemplateId)
                .addTournamentId(tournamentId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenRaceStageList(int sportId, String tournamentTemplateId) {
        track(new Builder(Type.SCN_RACE_STAGE_LIST)
                .addSportId(sportId)
                .addTournamentTemplateId(tournamentTemplateId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenTournament(
            int sportId, String tournamentTemplateId, String tournamentId, String tournamentStageId, ValueFrom from) {
        // The origin is stored as its enum constant name, so a null from throws
        // NullPointerException before anything is tracked.
        track(new Builder(Type.SCN_TOURNAMENT)
                .addSportId(sportId)
                .addTournamentTemplateId(tournamentTemplateId)
                .addTournamentId(tournamentId)
                .addTournamentStageId(tournamentStageId)
                .add(Key.FROM, from.name())
                .build()
        );
    }

    @Override
    public void trackOpenScreenAllMatches(int sportId) {
        // The all-matches view is reported with the same SCN_EVENT_LIST type as
        // trackOpenScreenEventList. It is told apart only by the literal ALL_MATCHES in all three
        // tournament keys.
        track(new Builder(Type.SCN_EVENT_LIST)
                .addSportId(sportId)
                .addTournamentTemplateId("ALL_MATCHES")
                .addTournamentId("ALL_MATCHES")
                .addTournamentStageId("ALL_MATCHES")
                .build()
        );
    }

    @Override
    public void trackOpenScreenEventList(
            int sportId, String tournamentTemplateId, String tournamentId, String tournamentStageId) {
        track(new Builder(Type.SCN_EVENT_LIST)
                .addSportId(sportId)
                .addTournamentTemplateId(tournamentTemplateId)
                .addTournamentId(tournamentId)
                .addTournamentStageId(tournamentStageId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenEvent(
            int sportId,
            String eventId,
            ValueFrom from) {
        track(new Builder(Type.SCN_EVENT)
                .addSportId(sportId)
                .addEventId(eventId)
                .add(Key.FROM, from.name())
                .build()
        );
    }

    @Override
    public void trackOpenScreenRace(
            int sportId,
            String tournamentTemplateId,
            String tournamentStageId,
            ValueFrom from) {
        track(new Builder(Type.SCN_RACE)
                .addSportId(sportId)
                .addTournamentTemplateId(tournamentTemplateId)
                .addTournamentStageId(tournamentStageId)
                .add(Key.FROM, from.name())
                .build()
        );
    }

    @Override
    public void trackOpenScreenRaceParticipant(
            int sportId,
            String participantId) {
        // Uses EVENT_PARTICIPANT_ID, not the PARTICIPANT_ID key that trackOpenScreenParticipant
        // uses, so race participants and ordinary participants are recorded under different keys.
        track(new Builder(Type.SCN_RACE_PARTICIPANT)
                .addSportId(sportId)
                .add(Key.EVENT_PARTICIPANT_ID, participantId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenParticipant(
            int sportId,
            String participantId) {
        track(new Builder(Type.SCN_PARTICIPANT)
                .addSportId(sportId)
                .add(Key.PARTICIPANT_ID, participantId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenPlayer(
            int sportId,
            String playerId) {
        track(new Builder(Type.SCN_PLAYER)
                .addSportId(sportId)
                .add(Key.PLAYER_ID, playerId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenRanking(
            int sportId,
            String rankingId) {
        track(new Builder(Type.SCN_RANKING)
                .addSportId(sportId)
                .add(Key.RANKING_ID, rankingId)
                .build()
        );
    }

    @Override
    public void trackOpenScreenSearch(MainTabId id) {
        // The search screen records which main tab it was opened for, stored by enum name under
        // TAB_ID.
        track(new Builder(Type.SCN_SEARCH)
                .add(Key.TAB_ID, id.name())
                .build()
        );
    }

    @Override
    public void trackOpenScreenChangeSport(int sportId, ValueFrom from) {
        track(new Builder(Type.SCN_SPORT)
                .addSportId(sportId)
                .add(Key.FROM, from.name())
                .build()
        );
    }

    @Override
    public void trackOpenScreenChangeDay(int day, int sportId, DayChangeOrigin origin) {
        // The day is added as a number through the int overload of add, next to the origin enum's
        // name.
        track(new Builder(Type.SCN_DAY)
                .addSportId(sportId)
                .add(Key.DAY, day)
                .add(Key.ORIGIN, origin.name())
                .build()
        );
    }

    @Override
    public void trackShare(ShareType type, int sportId) {
        track(new Builder(Type.SCN_SHARE)
                .addSportId(sportId)
                .add(Key.SHARE_TYPE, type.name())
                .build()
        );
    }

    @Override
    public void trackMainTab(MainTabId id, ValueFrom from) {
        track(new Builder(Type.SCN_TAB_MAIN)
                .add(Key.TAB_ID, id.name())
                .add(Key.FROM, from.name())
                .build()
        );
    }

    @Override
    public void trackMyTeamsTab(MyTeamsTabId id) {
        track(new Builder(Type.SCN_TAB_MAIN_MY_TEAMS)
                .add(Key.TAB_ID, id.name())
                .build()
        );
    }

    @Override
    public void trackDetailTab(SearchTabId id) {
        // This overload always records SCN_TAB_SEARCH. The sport-aware overload below takes its
        // event type from the caller instead.
        track(new Builder(Type.SCN_TAB_SEARCH)
                .add(Key.TAB_ID, id.name())
                .build()
        );
    }

    @Override
    public void trackDetailTab(int sportId, Type type, DetailTabId id) {
        // The caller chooses the event type, so one method serves every detail screen that reports
        // a DetailTabId.
        track(new Builder(type)
                .addSportId(sportId)
                .add(Key.TAB_ID, id.name())
                .build()
        );
    }

    @Override
    public void trackDetailSubTab(
            AnalyticsEvent.Type type, String tabId, String[] tabParents) {
        // Builds the event incrementally because the TAB_PARENTS key is only sometimes added.
        AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder(type)
                .add(AnalyticsEvent.Key.TAB_ID, tabId);
        // If tabParents is null or empty, the TAB_PARENTS key is left out entirely rather than
        // sent as an empty string.
        if (tabParents != null && tabParents.length > 0) {
            // Seeding with the first element puts the separator only between elements. For
            // example, {"A","B","C"} becomes "A->B->C" and {"A"} becomes "A". A null first element
            // makes this constructor throw NullPointerException, while a null later element is
            // appended as the text null.
            StringBuilder builder1 = new StringBuilder(tabParents[0]);
            int i = 1;
            while (i < tabParents.length) {
                builder1.append("->").append(tabParents[i]);
                i++;
            }
            builder.add(AnalyticsEvent.Key.TAB_PARENTS, builder1.toString());
        }
        track(builder.build());
    }

    @Override
    public void trackClickOdd(
            int sportId, String url, int bookmakerId, int projectId, String geoIp) {
        // Mixes String and int values through the overloaded add methods. The sport id uses the
        // dedicated addSportId helper.
        track(new Builder(Type.CLICK_ODD)
                .add(Key.URL, url)
                .add(Key.BOOKMAKER_ID, bookmakerId)
                .add(Key.PROJECT_ID, projectId)
                .add(Key.GEO_IP, geoIp)
                .addSportId(sportId)
                .build()
        );
    }

    @Override
    public void trackClickSettings(Type type, boolean enabled) {
        // The event type comes from the caller, and the event carries only the ENABLED flag, so
        // each settings toggle is identified by its Type.
        track(new Builder(type)
                .add(Key.ENABLED, enabled)
                .build()
        );
    }

    @Override
    public void trackAddMyGames(int sportId, String eventId) {
        track(new Builder(Type.ADD_MY_GAMES)
                .add(Key.EVENT_ID, eventId)
                .addSportId(sportId)
                .build()
        );
    }

    @Override
    public void trackAddMyTeams(int sportId, String participantId) {
        track(new Builder(Type.ADD_MY_TEAMS)
                .add(Key.PARTICIPANT_ID, participantId)
                .addSportId(sportId)
                .build()
        );
    }

    @Override
    public void trackAddMyLeagues(int sportId, int countryId, String tournamentTemplateId) {
        track(new Builder(Type.ADD_MY_LEAGUES)
                .addSportId(sportId)
                .addCountryId(countryId)
                .addTournamentTemplateId(tournamentTemplateId)
                .build()
        );
    }

    @Override
    public void trackGdprConsentDialogExitType(GdprConsentDialogExitType type) {
        // The exit type's enum name is stored under the generic TYPE key.
        track(new Builder(Type.SCN_GDPR_CONSENT_DIALOG)
                .add(Key.TYPE, type.name())
                .build()
        );
    }

    @Override
    public void trackPrivacySettingsDomain(AnalyticsEvent.PrivacySettingsDomain domain, boolean enabled) {
        // Records which privacy domain changed, together with its new enabled state.
        track(new Builder(Type.SCN_PRIVACY_SETTINGS)
                .add(Key.DOMAIN, domain.name())
                .add(Key.ENABLED, enabled)
                .build()
        );
    }

    @Override
    public void trackShowNetworkError(
            String connectionType,
            String networkOperatorId,
            String networkOperator,
            String networkCountryIso,
            String simOperatorId,
            String simOperator,
            String simCountryIso) {
        // Each parameter goes to the key with the matching name. The add calls do not follow the
        // parameter order, so check the names when editing.
        track(new Builder(Type.NETWORK_ERROR)
                .add(Key.CONNECTION_TYPE, connectionType)
                .add(Key.NETWORK_COUNTRY_ISO, networkCountryIso)
                .add(Key.NETWORK_OPERATOR, networkOperator)
                .add(Key.NETWORK_OPERATOR_ID, networkOperatorId)
                .add(Key.SIM_COUNTRY_ISO, simCountryIso)
                .add(Key.SIM_OPERATOR, simOperator)
                .add(Key.SIM_OPERATOR_ID, simOperatorId)
                .build()
        );
    }

    @Override
    public void trackPushMessageReceived(String messageId, long time, String source) {
        // The time value is passed through unchanged as a long. No unit conversion happens here.
        track(new Builder(Type.PUSH_RECEIVED)
                .add(Key.MESSAGE_ID, messageId)
                .add(Key.TIME, time)
                .add(Key.SOURCE, source)
                .build()
        );
    }

    @Override
    public void setPropertyIsLogged(boolean logged) {
        // setProperty accepts only strings, so booleans are written as the literals "true" and
        // "false".
        setProperty("is_logged", logged ? "true" : "false");
    }

    @Override
    public void setPropertyMyGamesCount(int count) {
        // Counts become decimal text; for example, 3 becomes "3" and -1 becomes "-1".
        setProperty("my_games_count", String.valueOf(count));
    }

    @Override
    public void setPropertyMyTeamsCount(int count) {
        setProperty("my_teams_count", String.valueOf(count));
    }

    @Override
    public void setPropertySettingsSportDefault(int sportId) {
        // The sport id is stored as its decimal text.
        setProperty("sett_sport_default", String.valueOf(sportId));
    }

    @Override
    public void setPropertySettingsOrderBy(AnalyticsProperty.SortBy by) {
        // The sort order is stored as its enum constant name.
        setProperty("sett_order_by", by.name());
    }

    @Override
    public void setPropertySettingsNotificationSystemEnabled(boolean enabled) {
        setProperty("sett_notif_sys_enabled", enabled ? "true" : "false");
    }

    @Override
    public void setPropertySettingsNotificationAppEnabled(boolean enabled) {
        setProperty("sett_notif_app_enabled", enabled ? "true" : "false");
    }

    @Override
    public void setPropertySettingsNotificationMyGamesEnabled(boolean enabled) {
        setProperty("sett_notif_mg_enabled", enabled ? "true" : "false");
    }

    @Override
    public void setPropertySettingsNotificationMyTeamsEnabled(boolean enabled) {
        setProperty("sett_notif_mt_enabled", enabled ? "true" : "false");
    }

    @Override
    public void setPropertySettingsOddsEnabled(boolean enabled) {
        setProperty("sett_odds_enabled", enabled ? "true" : "false");
    }

    /**
     * The event has already been built when this check runs. When tracking is off, the event is
     * discarded here and nothing is kept for later.
     */
    private void track(AnalyticsEvent event) {
        if (trackingEnabled) {
            analyticsTrackerFirebase.track(event);
        }
    }

    /**
     * Unlike track, this does not check trackingEnabled, so property updates are forwarded even
     * while event tracking is disabled.
     */
    private void setProperty(String name, String value) {
        analyticsTrackerFirebase.setProperty(name, value);
    }
}
