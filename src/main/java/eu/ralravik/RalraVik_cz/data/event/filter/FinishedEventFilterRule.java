package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * class for filter rule with passing finished events
 */
public final class FinishedEventFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Whatever isFinished reports decides. This rule adds no condition of its own.
        return eventEntity.isFinished();
    }
}
