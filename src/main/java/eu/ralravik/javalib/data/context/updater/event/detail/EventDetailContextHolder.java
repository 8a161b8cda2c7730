package eu.ralravik.javalib.data.context.updater.event.detail;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Holds the keys of one event detail and the tab it asks for.
 */
public abstract class EventDetailContextHolder<E, R> implements ContextHolder<E> {

    private final String eventId;
    private final String eventParticipantId;
    /**
     * Its type R is chosen by the subclass, and toString prints it through its own toString.
     */
    private final R requestedTab;

    /**
     * No argument is checked, so null ids are stored as given and print as "null" in toString.
     */
    public EventDetailContextHolder(String eventId, String eventParticipantId, R requestedTab) {
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
        this.requestedTab = requestedTab;
    }

    @Override
    public String toString() {
        return "EventDetailContextHolder{" +
                "eventId='" + eventId + '\'' +
                ", eventParticipantId='" + eventParticipantId + '\'' +
                ", requestedTab=" + requestedTab +
                '}';
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventParticipantId() {
        return eventParticipantId;
    }

    public R getRequestedTab() {
        return requestedTab;
    }
}
