/*
 * Navigation contract for showing detail, player, participant, league and league-stage pages by
 * IDs and sport, plus string keys for activity settings extras. Each key appears twice with the
 * same text: as an interface constant and as a static field on Companion, reachable as
 * Navigator.Companion.X. Both sets hold the same ten keys.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

public interface Navigator {
	/**
	 * Each key's value equals its name. If one copy is changed without the other, code that writes
	 * extras and code that reads them would use different keys.
	 */
	String ACTIVITY_SETTINGS_BUNDLE = "ACTIVITY_SETTINGS_BUNDLE";
	String ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID = "ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID";
	String ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID = "ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID";
	String ACTIVITY_SETTINGS_BUNDLE_EVENT_ID = "ACTIVITY_SETTINGS_BUNDLE_EVENT_ID";
	String ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER = "ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER";
	String ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID = "ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID";
	String ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID = "ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID";
	String ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB = "ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB";
	String ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID = "ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID";
	String ACTIVITY_SETTINGS_EXTRAS_TAB_MENU_ID = "ACTIVITY_SETTINGS_EXTRAS_TAB_MENU_ID";
	/**
	 * Points at the single Companion object; Companion's constructor is private, so $$INSTANCE is
	 * the only instance.
	 */
	Companion COMPANION = Companion.$$INSTANCE;

	void showDetailPage(String eventId, int sportId);

	void showDetailNoDuelPage(String eventId, String guid, int sportId);

	void showPlayerPage(String playerId, int sportId);

	void showParticipantPage(String participantId, int sportId);

	/**
	 * Unlike showLeagueStagesPage, this takes a stage ID as well as the tournament ID.
	 */
	void showLeaguePage(int sportId, String tournamentId, String stageId, String leagueName);

	void showLeagueStagesPage(int sportId, String tournamentId, String leagueName);

	/**
	 * Repeats the ten interface keys as static constants with identical values.
	 */
	public static final class Companion {
		public static final String ACTIVITY_SETTINGS_BUNDLE = "ACTIVITY_SETTINGS_BUNDLE";
		public static final String ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB = "ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB";
		public static final String ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID = "ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID";
		public static final String ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID = "ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID";
		public static final String ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID = "ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID";
		public static final String ACTIVITY_SETTINGS_BUNDLE_EVENT_ID = "ACTIVITY_SETTINGS_BUNDLE_EVENT_ID";
		public static final String ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID = "ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID";
		public static final String ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER = "ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER";
		public static final String ACTIVITY_SETTINGS_EXTRAS_TAB_MENU_ID = "ACTIVITY_SETTINGS_EXTRAS_TAB_MENU_ID";
		public static final String ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID = "ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID";
		static final Companion $$INSTANCE = new Companion();

		private Companion() {
		}
	}
}
