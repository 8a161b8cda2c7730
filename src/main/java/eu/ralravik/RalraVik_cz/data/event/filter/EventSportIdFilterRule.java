package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * class for filter rule with passing events of one sport
 */
public final class EventSportIdFilterRule implements FilterRule<EventEntity> {

    private final int sportId;

    public EventSportIdFilterRule(int sportId) {
        this.sportId = sportId;
    }

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // An exact id match. A rule built with an id that no event has passes nothing.
        return eventEntity.getSportId() == sportId;
    }
}
