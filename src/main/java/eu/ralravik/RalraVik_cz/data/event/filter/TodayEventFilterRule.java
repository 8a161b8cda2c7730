package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;

/**
 * class for filter rule with passing events for today
 */
public final class TodayEventFilterRule implements FilterRule<EventEntity> {

    private final CurrentTime currentTime;

    /**
     * Default Constructor
     * @param currentTime CurrentTime
     */
    public TodayEventFilterRule(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    /***
     * check if this event is from today
     * @param eventEntity Event Entity to check
     * @return true if this event is from today
     */
    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // A day offset of 0 means today, computed from both the start and the end time.
        return DayResolver.getDay(currentTime, eventEntity.getStartTime(), eventEntity.getEndTime()) == 0;

    }
}
