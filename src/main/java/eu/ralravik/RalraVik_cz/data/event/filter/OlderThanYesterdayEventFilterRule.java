package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;

/**
 * class for filter rule with passing events older than yesterday
 */
public final class OlderThanYesterdayEventFilterRule implements FilterRule<EventEntity> {

    private final CurrentTime currentTime;

    /**
     * Default Constructor
     *
     * @param currentTime CurrentTime
     */
    public OlderThanYesterdayEventFilterRule(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * check if this event is older than yesterday
     *
     * @param eventEntity Event Entity to check
     * @return true if this event started before yesterday
     */
    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Only the start time is used here; the end time plays no part.
        return DayResolver.isOlderThanYesterday(currentTime, eventEntity.getStartTime());

    }
}
