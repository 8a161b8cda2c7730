/*
 * Passes events whose day, as resolved by DayResolver from the start and end time against the
 * current time, is today or later.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;

/**
 * class for filter rule with passing today or future events
 */
public final class TodayOrFutureRule implements FilterRule<EventEntity> {

    private final CurrentTime currentTime;

    /**
     *
     * @param currentTime CurrentTime
     */
    public TodayOrFutureRule(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Uses the same day offset as TodayEventFilterRule but accepts any value of 0 or more
        // instead of exactly 0.
        return DayResolver.getDay(currentTime, eventEntity.getStartTime(), eventEntity.getEndTime()) >= 0;

    }
}
