/*
 * Resolves the event entity from the event heap on every call instead of caching it.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;

public class EventHeapEventEntityProvider implements EventEntityProvider {

    private final EventHeap eventHeap;
    private final String eventId;
    private final String eventParticipantId;

    public EventHeapEventEntityProvider(EventHeap eventHeap, String eventId, String eventParticipantId) {
        this.eventHeap = eventHeap;
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
    }

    @Override
    public EventEntity getEventEntity() {
        // The participant id wins when non-null, otherwise the event id is the key, matching the
        // lookup in EventEntityUpdater.
        return eventHeap.getEvent(eventParticipantId == null ? eventId : eventParticipantId);
    }
}
