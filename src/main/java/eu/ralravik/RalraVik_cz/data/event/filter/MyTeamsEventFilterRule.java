package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * class for filter rule with passing events of my teams
 */
public final class MyTeamsEventFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Passes any event that contains at least one of my teams.
        return eventEntity.containsMyTeams();
    }
}
