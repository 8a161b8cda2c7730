/*
 * Builds an EventWithDayModel from the event's day offset, which DayResolver gives from its start
 * and end times relative to now, and the midnight of that day in the current time zone.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;
import eu.ralravik.javalib.utils.time.MidnightResolver;

public class EventWithDayModelFactory {

    public EventWithDayModel make(CurrentTime currentTime, EventEntity eventEntity) {
        final int eventDay = DayResolver.getDay(currentTime, eventEntity.getStartTime(), eventEntity.getEndTime());
        // Shifts the current UTC time by eventDay whole days of 86,400,000 ms before resolving
        // midnight. For example, eventDay -1 moves back 24 hours to yesterday. The long literal
        // keeps the multiplication in long.
        final long eventMidnightTimeMillis = MidnightResolver.getUTCMidnightMillisInTimezoneFromUTC(
                currentTime.getCurrentTimeZoneProvider(), currentTime.getCurrentTimeUTCMillis() + eventDay * 86400000L);
        return new EventWithDayModel(eventEntity, eventDay, eventMidnightTimeMillis);
    }
}
