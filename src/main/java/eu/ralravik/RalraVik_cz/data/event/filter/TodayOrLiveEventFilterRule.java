/*
 * Passes an event that is either on today's day or passes the live-tab rule, by delegating to an
 * OR of the two rules built once in the constructor.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.time.CurrentTime;

import java.util.ArrayList;
import java.util.List;

/**
 * class for filter rule with events that happen today or is live
 */
public final class TodayOrLiveEventFilterRule implements FilterRule<EventEntity> {

    private FilterRule<EventEntity> todayOrLiveFilter;

    /**
     * Default Constructor
     * @param currentTime CurrentTime
     */
    public TodayOrLiveEventFilterRule(CurrentTime currentTime) {
        // The today check runs first, so the live-tab rule is consulted only for events that the
        // today check rejects.
        List<FilterRule<EventEntity>> filterRules = new ArrayList<>();
        filterRules.add(new TodayEventFilterRule(currentTime));
        filterRules.add(new LiveTabEventFilterRule());

        // The list constructor copies filterRules, so this local list is not shared with the
        // combined rule after this line.
        todayOrLiveFilter = new OrMultipleEventFilterRule(filterRules);
    }

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        return todayOrLiveFilter.isPassing(eventEntity);
    }
}
