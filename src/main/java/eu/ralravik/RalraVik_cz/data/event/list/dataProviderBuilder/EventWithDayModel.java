/*
 * Immutable holder that pairs an event with its day offset from now and a millisecond timestamp
 * for that day, as EventWithDayModelFactory produces it.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;

public class EventWithDayModel {

    private final EventEntity eventEntity;
    private final int eventDay;
    private final long midnightInMillis;

    public EventWithDayModel(EventEntity eventEntity, int eventDay, long midnightInMillis) {
        this.eventEntity = eventEntity;
        this.eventDay = eventDay;
        this.midnightInMillis = midnightInMillis;
    }

    public EventEntity getEventEntity() {
        return eventEntity;
    }

    public int getEventDay() {
        return eventDay;
    }

    /**
     * Returns the value passed to the constructor as midnightInMillis.
     */
    public long getMidDayTimeInMillis() {
        return midnightInMillis;
    }
}
