/*
 * Describes each tab of a participant page. A tab holds an ident string, a translated title, its
 * event filter rules, a sort direction, an optional sub-menu, and an analytics type and tab id.
 * Titles are translated once, when the enum class initializes, because Translate.get runs in the
 * constant arguments. getByIdent resolves a tab from its ident through a static ParsedKeyByIdent
 * built from all constants. addRulesToFilter pushes the tab's rules into a caller's
 * CollectionFilterBuilder. Only RESULTS_SINGLES_DOUBLES carries a real sub-menu; every other
 * constant gets the shared empty menu.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.Collection;
import java.util.Collections;

/**
 * Provide list of tabs for Participant Page
 * 
 */
public enum ParticipantPageTabs implements Tab, IdentAble<String> {

	/**
	 * Keeps only finished events through a single rule and sorts descending, while FIXTURES below
	 * uses the fixtures rule and sorts ascending.
	 */
	RESULTS(
            "results",
            Translate.get("TRANS_TOURNAMENT_PAGE_RESULTS"),
            Collections.singletonList(FilterFactory.makeFinishedEventFilterRule()),
            true,
            AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
            AnalyticsEvent.DetailTabId.RESULTS
    ), 
	FIXTURES(
            "fixtures",
            Translate.get("TRANS_TOURNAMENT_PAGE_FIXTURES"),
            Collections.singletonList(FilterFactory.makeFixturesEventFilterRule()),
            false,
            AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
            AnalyticsEvent.DetailTabId.FIXTURES
    ), 
	/**
	 * The fixed rule list is empty here because the singles or doubles split comes from the menu
	 * object's getFilterRule for the selected sub-tab.
	 */
	RESULTS_SINGLES_DOUBLES(
            "results_singles_doubles",
            Translate.get("TRANS_TOURNAMENT_PAGE_RESULTS"),
            Collections.<FilterRule<EventEntity>>emptyList(),
            true,
            new ParticipantPageTabsMenuSinglesDoubles(),
            AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
            AnalyticsEvent.DetailTabId.RESULTS_SINGLES_DOUBLES
    ),
	/**
	 * The ident "noduel_all" differs from the constant name, so getByIdent must be given the ident
	 * string, not the enum name.
	 */
	MEETING_ALL (
			"noduel_all",
            Translate.get("TRANS_TOURNAMENT_PAGE_RESULTS"),
            Collections.<FilterRule<EventEntity>>emptyList(),
            true,
            AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
            AnalyticsEvent.DetailTabId.MEETING_ALL
    ),
	RACE_ALL(
            "race_all",
            Translate.get("TRANS_TOURNAMENT_PAGE_RESULTS"),
            Collections.<FilterRule<EventEntity>>emptyList(),
            true,
            AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
            AnalyticsEvent.DetailTabId.RACE_ALL

    ),
	/**
	 * Player tabs report SCN_TAB_PLAYER as their analytics type, while the participant and team
	 * tabs report SCN_TAB_PARTICIPANT.
	 */
	PLAYER_MATCHES(
			"matches",
			Translate.get("TRANS_PLAYER_CAREER_MATCHES"),
			Collections.<FilterRule<EventEntity>>emptyList(),
			true,
			AnalyticsEvent.Type.SCN_TAB_PLAYER,
			AnalyticsEvent.DetailTabId.PLAYER_MATCHES
	),
	PLAYER_CAREER(
			"career",
			Translate.get("TRANS_PLAYER_CAREER"),
			Collections.<FilterRule<EventEntity>>emptyList(),
			true,
			AnalyticsEvent.Type.SCN_TAB_PLAYER,
			AnalyticsEvent.DetailTabId.PLAYER_CAREER
	),
	TRANSFERS(
			"transfers",
			Translate.get("TRANS_PLAYER_CAREER_TRANSFERS"),
			Collections.<FilterRule<EventEntity>>emptyList(),
			true,
			AnalyticsEvent.Type.SCN_TAB_PLAYER,
			AnalyticsEvent.DetailTabId.PLAYER_TRANSFERS
	),

	SQUAD(
			"squad",
			Translate.get("TRANS_SQUAD"),
			Collections.EMPTY_LIST,
			true,
			AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
			AnalyticsEvent.DetailTabId.SQUAD
	),


	TEAM_TRANSFERS(
			"team_transfers",
			Translate.get("TRANS_PLAYER_CAREER_TRANSFERS"),
			Collections.<FilterRule<EventEntity>>emptyList(),
			true,
			AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
			AnalyticsEvent.DetailTabId.TEAM_TRANSFERS
	);

	private final String ident;
	private final String title;
	/**
	 * Stored as passed in and handed whole to the filter builder; the tabs with an empty list
	 * contribute no rules.
	 */
	private Collection<FilterRule<EventEntity>> filterRules;
	private boolean sortDescendant;

	private final ParticipantPageTabsMenu participantPageTabsMenu;
    private AnalyticsEvent.Type analyticsEventType;

	/**
	 * Declared after the constants, so it is initialized only once every constant has been
	 * constructed, and values() is already complete when the lookup is built.
	 */
	private static ParsedKeyByIdent<String, ParticipantPageTabs> keysByIdent = new ParsedKeyByIdent<>(
			values(), null);
	private AnalyticsEvent.DetailTabId analyticsDetailTabId;

	/**
	 * Used by constants without a sub-menu; it assigns the shared empty menu, so
	 * getParticipantPageTabsMenu does not return null for them.
	 */
	ParticipantPageTabs(final String ident,
                        final String title,
						Collection<FilterRule<EventEntity>> filterRules,
						boolean sortDescendant,
                        AnalyticsEvent.Type analyticsEventType,
                        AnalyticsEvent.DetailTabId analyticsDetailTabId) {
		this.ident = ident;
		this.title = title;
		this.filterRules = filterRules;
		this.sortDescendant = sortDescendant;
		this.participantPageTabsMenu = ParticipantPageTabsMenuEmpty.getInstance();
        setAnalyticsEventType(analyticsEventType);
        this.analyticsDetailTabId = analyticsDetailTabId;
	}

	ParticipantPageTabs(final String ident,
                        final String title,
						final Collection<FilterRule<EventEntity>> filterRules,
						final boolean sortDescendant,
						final ParticipantPageTabsMenu participantPageTabsMenu,
                        AnalyticsEvent.Type analyticsEventType,
                        AnalyticsEvent.DetailTabId analyticsDetailTabId) {
		this.ident = ident;
		this.title = title;
		this.filterRules = filterRules;
		this.sortDescendant = sortDescendant;
		this.participantPageTabsMenu = participantPageTabsMenu;
        setAnalyticsEventType(analyticsEventType);
        this.analyticsDetailTabId = analyticsDetailTabId;
	}

	/**
	 * The sport argument is not used, so every sport gets the same title.
	 */
	public String getTitle(Sport sportId) {
		return title;
	}

	public String getIdent() {
		return ident;
	}

	public boolean isSortDescendant() {
		return sortDescendant;
	}

	/**
	 * Find ParticipantPageTabs by its ident. Uses ParsedKeyByIdent
	 * 
	 * @param ident
	 *            ident of ParticipantPageTabs
	 * @return Particpant Page Tabs for this ident
	 */
	public static ParticipantPageTabs getByIdent(String ident) {
		// Lookup goes by ident string, e.g. "race_all" yields RACE_ALL, not by the enum constant
		// name.
		return keysByIdent.getKey(ident);
	}


	/**
	 * Adds the tab's whole rule collection in one call; the singles and doubles rules are added
	 * elsewhere through the menu.
	 */
	public void addRulesToFilter(CollectionFilterBuilder<EventEntity> filterBuilder) {
		filterBuilder.addRule(filterRules);
	}

	public ParticipantPageTabsMenu getParticipantPageTabsMenu() {
		return participantPageTabsMenu;
	}

    @Override
    public AnalyticsEvent.Type getAnalyticsEventType() {
        return analyticsEventType;
    }

    /**
     * Enum constants are shared singletons, so changing the type here changes it for every user of
     * that tab.
     */
    @Override
    public void setAnalyticsEventType(AnalyticsEvent.Type analyticsEventType) {
        this.analyticsEventType = analyticsEventType;
    }

    @Override
    public AnalyticsEvent.DetailTabId getAnalyticsTabId() {
        return analyticsDetailTabId;
    }
}
