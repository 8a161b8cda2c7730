package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * class performing AND rule for multiple FilterRule
 */
public final class AndMultipleEventFilterRule implements FilterRule<EventEntity> {

    /**
     * list of filter rules, we will check all of them
     */
    private List<FilterRule<EventEntity>> filterRules;

    public AndMultipleEventFilterRule(List<FilterRule<EventEntity>> filterRules) {
        // Copies the given list, so later changes to the caller's list do not affect this rule.
        this.filterRules = new ArrayList<>(filterRules);
    }

    public AndMultipleEventFilterRule(FilterRule<EventEntity>... filterRules) {
        // Arrays.asList wraps the varargs array without copying it.
        this.filterRules = Arrays.asList(filterRules);
    }

    /***
     * check all filter rules, if there's at least one which is not passing, we'll return false
     * @param eventEntity Event Entity to check
     * @return true if there's no false
     */
    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Rules are checked in order and the loop stops at the first failing rule; an empty list
        // passes every event.
        for(FilterRule<EventEntity> filterRule : filterRules) {
            if(filterRule.isPassing(eventEntity) == false) {
                return false;
            }
        }

        return true;
    }
}
