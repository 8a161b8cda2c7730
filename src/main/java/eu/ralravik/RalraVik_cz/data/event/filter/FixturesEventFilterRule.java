package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * class for filter rule with passing events shown on the fixtures list
 */
public final class FixturesEventFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // The event decides by itself whether it belongs on the fixtures list. No rule is added
        // here.
        return eventEntity.showOnFixturesList();
    }
}
