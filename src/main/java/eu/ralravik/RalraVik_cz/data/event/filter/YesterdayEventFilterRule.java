package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;

/**
 * class for filter rule with passing events for yesterday
 */
public final class YesterdayEventFilterRule implements FilterRule<EventEntity> {

    private final CurrentTime currentTime;

    /**
     * Default Constructor
     *
     * @param currentTime CurrentTime
     */
    public YesterdayEventFilterRule(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * check if this event is from yesterday, as resolved for my teams
     *
     * @param eventEntity Event Entity to check
     * @return true if this event is from yesterday
     */
    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Uses the my-teams meaning of yesterday, computed from both the start and the end time.
        return DayResolver.isMyTeamsYesterday(currentTime, eventEntity.getStartTime(), eventEntity.getEndTime());

    }
}
