package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * class performing OR rule for multiple FilterRule
 */
public final class OrMultipleEventFilterRule implements FilterRule<EventEntity> {

    /**
     * list of filter rules, we will check all of them
     */
    private List<FilterRule<EventEntity>> filterRules;

    public OrMultipleEventFilterRule(List<FilterRule<EventEntity>> filterRules) {
        // Copies the given list, so later changes to the caller's list do not affect this rule.
        this.filterRules = new ArrayList<>(filterRules);
    }

    public OrMultipleEventFilterRule(FilterRule<EventEntity>... filterRules) {
        // Arrays.asList wraps the varargs array without copying it.
        this.filterRules = Arrays.asList(filterRules);
    }

    /***
     * check all filter rules, if there's at least one which is passing, we'll return true
     * @param eventEntity Event Entity to check
     * @return true if there's true
     */
    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Rules are checked in order and the loop stops at the first passing rule; an empty list
        // rejects every event.
        for(FilterRule<EventEntity> filterRule : filterRules) {
            if(filterRule.isPassing(eventEntity) == true) {
                return true;
            }
        }

        return false;
    }
}
