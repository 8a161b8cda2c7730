package eu.ralravik.sharedlib.analytics;

/**
 * High-level analytics calls. Each method describes an event or property, and the tags in each
 * comment give its scenario and the ids it carries.
 */
public interface AnalyticsWrapper {

    // Event
    /** <b>ScN</b> Main Tab <b>tabId, fromId(TBD) </b> */
    void trackMainTab(AnalyticsEvent.MainTabId tabId, AnalyticsEvent.ValueFrom from);

    /** <b>ScN</b> <b>eventId</b> */
    void trackOpenScreenEvent(int sportId, String eventId, AnalyticsEvent.ValueFrom from);

    /**
     * <b>ScN - Event list</b> show all matches top of the event detail!
     * <b>sportId,tournamentTemplateId,tournamentId,tournamentStageId</b>
     */
    void trackOpenScreenEventList(int sportId, String tournamentTemplateId, String tournamentId, String tournamentStageId);

    /** <b>Scn (TBD)</b> <b>participantId</b> */
    void trackOpenScreenParticipant(int sportId, String participantId);

    /** <b>Scn (TBD)</b> <b>playerId</b> */
    void trackOpenScreenPlayer(int sportId, String playerId);

    /** <b>Scn</b> <b>tournamentId, tournamentStageId (TBD)</b> */
    void trackOpenScreenRace(int sportId, String tournamentId, String tournamentStageId, AnalyticsEvent.ValueFrom from);

    /** <b>Scn (TBD)</b> <b>tournamentId</b> */
    void trackOpenScreenRaceStageList(int sportId, String tournamentId);

    /** <b>Scn (TBD)</b> <b>participantId</b> */
    void trackOpenScreenRaceParticipant(int sportId, String participantId);

    /** <b>Scn</b> changed sport <b>sportId</b> */
    void trackOpenScreenChangeSport(int sportId, AnalyticsEvent.ValueFrom from);

    /** <b>Scn</b> * Sport change calendar: "CALENDAR", * "LAST_NEXT"*/
    void trackOpenScreenChangeDay(int sportId, int dayNumber, AnalyticsEvent.DayChangeOrigin origin);

    /** <b>Scn</b> * Open_Screen_All_Matches top of the event detail. <b>sportId*/
    void trackOpenScreenAllMatches(int sportId);

    /** <b>Scn</b> standing list <b>sportId, countryId*/
    void trackOpenScreenStandingsLeagueList(int sportId, int countryId);

    /** <b>Scn</b> standing tournament leagues list * <b>sportId, tournamentId, tournamentStageId*/
    void trackOpenScreenStandingsTournamentStageList(int sportId, String tournamentId, String tournamentStageId);

    /** <b>Scn</b> Tournament - all related matches * <b>sportId, tournamentTemplateId, tournamentId, tournamentStageId*/
    void trackOpenScreenTournament(int sportId, String tournamentTemplateId, String tournamentId, String tournamentStageId, AnalyticsEvent.ValueFrom from);

    /** <b>Scn</b> tapped on search *  */
    void trackOpenScreenSearch(AnalyticsEvent.MainTabId from);

    /** <b>Scn</b> show ranking <b>rankingId</b> */
    void trackOpenScreenRanking(int sportId, String rankingId);

    /**
     * <b>Detail tabs</b> EXCLUDING TENNIS TEAM <b>sportId, tabId, tabParent(TBD)
     */
    void trackDetailTab(int sportId, AnalyticsEvent.Type scnType, AnalyticsEvent.DetailTabId tabId);

    /** <b>Detail tabs</b> Tennis Team n<b>tabId, tabParent</b> */
    void trackDetailTab(AnalyticsEvent.SearchTabId tabId);

    /** Tracks event of the given type without extra data. */
    void trackEvent(AnalyticsEvent.Type type);

    /** <b>ScN</b> Player career <b>League, Cups and Nat team</b> */
    void trackDetailSubTab(AnalyticsEvent.Type eventType, String tabId, String[] tabParents);

    /** <b>ScN</b> My teams top tab. <b>tabId (MyTeamsTabId)</b> */
    void trackMyTeamsTab(AnalyticsEvent.MyTeamsTabId tabId);

    /** <b>ScN</b> My share <b>shareType</b>*/
    void trackShare(AnalyticsEvent.ShareType shareType, int entityId);

    /** <b>Scn</b> switched privacy settings on/off <b>privacySettingsDomain, enabled</b> */
    void trackPrivacySettingsDomain(AnalyticsEvent.PrivacySettingsDomain domain, boolean enabled);

    /** <b>Scn.</b> When dialog is canceled or next is pressed. <b>type</b>  */
    void trackGdprConsentDialogExitType(AnalyticsEvent.GdprConsentDialogExitType type);

    // Click
    /** <b>Click</b> <b>sportId, eventId, bookmakerId, countryGeoIP, positionIndex*/
    void trackClickOdd(int sportId, String eventId, int bookmakerId, int positionIndex, String countryGeoIp);

    // Settings
    /** <b>Settings</b> settings change <b>type, enabled</b> */
    void trackClickSettings(AnalyticsEvent.Type type, boolean enabled);

    // My games
    /** <b>Settings</b> add Mygames sport <b></b> */
    void trackAddMyGames(int sportId, String mode);

    /** <b>Settings</b> add MyTeams sport <b></b> */
    void trackAddMyTeams(int sportId, String origin);

    /** <b>Settings</b> add Leagues sport <b>sportId, countryId, tournamentId</b> */
    void trackAddMyLeagues(int sportId, int countryId, String tournamentId);

    // Properties - user

    void setPropertyIsLogged(boolean logged);

    /**
     * The properties below correspond to the NAME_ constants in AnalyticsProperty.
     */
    void setPropertyMyTeamsCount(int myTeamsCount);

    void setPropertyMyGamesCount(int myGamesCount);

    void setPropertySettingsSportDefault(int defaultSportId);

    void setPropertySettingsOddsEnabled(boolean oddsEnabled);

    void setPropertySettingsOrderBy(AnalyticsProperty.SortBy orderBy);

    void setPropertySettingsNotificationAppEnabled(boolean notificationAppEnabled);

    void setPropertySettingsNotificationSystemEnabled(boolean notificationSystemEnabled);

    void setPropertySettingsNotificationMyTeamsEnabled(boolean notificationMyTeamsEnabled);

    void setPropertySettingsNotificationMyGamesEnabled(boolean notificationMyGamesEnabled);

    // Analytics tracking

    void setTrackingEnabled(boolean enabled);

    /**
     * Reports the value that was last set with setTrackingEnabled.
     */
    boolean getTrackingEnabled();

    // Error events

    /** <b>Network error</b> show error screen - iOS: showError() */
    void trackShowNetworkError(String url, String simOperator, String networkOperator,
                               String simCountryISO, String networkCountryISO,
                               String connectionType, String simOperatorId);

    // Push events

    void trackPushMessageReceived(String messageId, long time, String domain);
}
