/*
 * Decides whether an event lies outside a one-day window counted from the current UTC midnight.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.MidnightResolver;

public class EventEntityFilterImpl implements EventEntityFilter {

    private final int dayStartInSeconds;
    private final int dayEndInSeconds;

    public EventEntityFilterImpl(CurrentTime currentTime, int dayInWeek) {
        int actualTime = MidnightResolver.getUTCMidnightSecondsFromCurrentTime(currentTime);
        // one day is 86400 seconds
        this.dayStartInSeconds = actualTime + 86400 * dayInWeek;
        // With midnight at 1000 and dayInWeek 1, dayStartInSeconds is 87400 and dayEndInSeconds is
        // 173800. The window includes its start and excludes its end.
        this.dayEndInSeconds = dayStartInSeconds + 86400;
    }

    @Override
    public boolean skipEvent(EventEntity eventEntity) {
        // Live events are never skipped. Any other event is skipped when its time span does not
        // touch the window.
        return !eventEntity.isLive() && !isInDay(eventEntity.getStartTime(), eventEntity.getEndTime());
    }

    /**
     * True when the start lies in the window. For a nonzero end time it is also true when the end
     * lies in the window, or when the event starts before the window and ends at or after its end.
     * An end time of 0 means only the start is checked.
     */
    boolean isInDay(int startTime, int endTime) {
        return (dayStartInSeconds <= startTime && dayEndInSeconds > startTime)
                || (endTime != 0
                        && ((dayStartInSeconds <= endTime && dayEndInSeconds > endTime)
                            || (dayStartInSeconds > startTime && dayEndInSeconds <= endTime)));
    }

}
