/*
 * Passes events from yesterday, plus events older than yesterday that still pass the live-tab
 * rule. The combined rule is built once in the constructor as an OR of the yesterday rule and an
 * AND of the older-than-yesterday and live-tab rules. isPassing only delegates to it.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.time.CurrentTime;

import java.util.ArrayList;
import java.util.List;

/**
 * class for filter rule with events that happen yesterday, or are older than yesterday and live
 */
public final class YesterdayOrOlderLiveEventFilterRule implements FilterRule<EventEntity> {

    private FilterRule<EventEntity> yesterdayOrOlderLiveEventsFiler;

    /**
     * Default Constructor
     * @param currentTime CurrentTime
     */
    public YesterdayOrOlderLiveEventFilterRule(CurrentTime currentTime) {
        List<FilterRule<EventEntity>> filterRules = new ArrayList<>();
        List<FilterRule<EventEntity>> olderOrLiveFilterRules = new ArrayList<>();

        // Both rules must pass together, so an old event that is no longer live is rejected.
        olderOrLiveFilterRules.add(new OlderThanYesterdayEventFilterRule(currentTime));
        olderOrLiveFilterRules.add(new LiveTabEventFilterRule());

        // Checked first, so the AND branch is evaluated only for events not resolved as yesterday.
        filterRules.add(new YesterdayEventFilterRule(currentTime));
        filterRules.add(new AndMultipleEventFilterRule(olderOrLiveFilterRules));

        yesterdayOrOlderLiveEventsFiler = new OrMultipleEventFilterRule(filterRules);
    }

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        return yesterdayOrOlderLiveEventsFiler.isPassing(eventEntity);
    }
}
