package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.time.ServerTime;

/**
 * class used for creating FilterRule for events
 */
public class FilterFactory {

    /**
     * Shared rule instances are returned by the make methods, so the rules must hold no per-call
     * state.
     */
    private static final FilterRule<EventEntity> FINISHED_EVENT_FILTER_RULE = new FinishedEventFilterRule();
    private static final FilterRule<EventEntity> FIXTURES_EVENT_FILTER_RULE = new FixturesEventFilterRule();
    /**
     * The timeline shows events that are live, or that fall on today or a later day.
     */
    private static final FilterRule<EventEntity>  MY_TEAMS_TIMELINE_FILTER_RULE = new OrMultipleEventFilterRule(new LiveTabEventFilterRule(), new TodayOrFutureRule(ServerTime.getInstance()));
    private static final FilterRule<EventEntity> TODAY_EVENT_FILTER_RULE = new TodayEventFilterRule(ServerTime.getInstance());
    private static final FilterRule<EventEntity> MY_TEAMS_EVENT_FILTER_RULE = new MyTeamsEventFilterRule();
    private static final FilterRule<EventEntity> MY_GAMES_EVENT_FILTER_RULE = new MyGamesEventFilterRule();
    private static final FilterRule<EventEntity> LIVE_TAB_EVENT_FILTER_RULE = new LiveTabEventFilterRule();
    private static final FilterRule<EventEntity> SINGLE_EVENT_FILTER_RULE = new SingleDoubleEventFilterRule(false);
    private static final FilterRule<EventEntity> DOUBLE_EVENT_FILTER_RULE = new SingleDoubleEventFilterRule(true);
    /**
     * The time-based rules are bound to the ServerTime singleton when the class loads.
     */
    private static final FilterRule<EventEntity> TODAY_OR_LIVE_FILTER_RULE = new TodayOrLiveEventFilterRule(ServerTime.getInstance());
    private static final FilterRule<EventEntity> YESTERDAY_OR_OLDER_LIVE_FILTER_RULE = new YesterdayOrOlderLiveEventFilterRule(ServerTime.getInstance());

    /**
     * create filter rule for events with finished events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeFinishedEventFilterRule() {
        return FINISHED_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for future events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeFixturesEventFilterRule() {
        return FIXTURES_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for today events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeTodayEventFilterRule() {
        return TODAY_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for my teams events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeMyTeamsEventFilterRule() {
        return MY_TEAMS_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for my games events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeMyGamesEventFilterRule() {
        return MY_GAMES_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for live events (we want to show just live event in live tab)
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeLiveTabEventFilterRule() {
        return LIVE_TAB_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for sport events (selected sport events)
     * @param sportId int ID of sport we want to filter by
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeEventSportIdFilterRule(int sportId) {
        // Sport and league rules take parameters, so each call creates a new instance.
        return new EventSportIdFilterRule(sportId);
    }

    /**
     * create filter rule for league events
     * @param leagueId String template ID of league we want to filter by
     * @param stageId String tournament stage ID, or null for any stage
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeEventLeagueFilterRule(String leagueId, String stageId) {
        return new EventLeagueFilterRule(leagueId, stageId);
    }

    /**
     * create filter rule for single events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeSingleFilterRule() {
        return SINGLE_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for double events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeDoubleFilterRule() {
        return DOUBLE_EVENT_FILTER_RULE;
    }

    /**
     * create filter rule for today events or live events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeTodayOrLiveEventsFilterRule() {
        return TODAY_OR_LIVE_FILTER_RULE;
    }

    /**
     * create filter rule for events from yesterday, or older live events
     * @return FilterRule
     */
    public static FilterRule<EventEntity> makeYesterdayOrOlderLiveEventsFilterRule() {
        return YESTERDAY_OR_OLDER_LIVE_FILTER_RULE;
    }

    /**
     * Returns the shared rule matching live events, or events from today or later.
     */
    public static FilterRule<EventEntity> makeMyTeamsTimeLineFilterRule() {
        return MY_TEAMS_TIMELINE_FILTER_RULE;
    }
}
