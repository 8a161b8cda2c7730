/*
 * Matches holders against the event id and participant id copied from a reference holder at
 * construction.
 */
package eu.ralravik.javalib.data.context.updater.event.detail;

import eu.ralravik.javalib.data.context.HolderResolver;

public class EventDetailContextHolderResolver<H extends EventDetailContextHolder> implements HolderResolver<H> {

    private final String eventId;
    private final String eventParticipantId;

    public EventDetailContextHolderResolver(EventDetailContextHolder holder) {
        this.eventId = holder.getEventId();
        this.eventParticipantId = holder.getEventParticipantId();
    }

    @Override
    public boolean resolveHolder(EventDetailContextHolder holder) {
        // The event id must match exactly; a null participant id on the reference matches only
        // holders whose participant id is also null.
        boolean resolved = holder.getEventId().equals(eventId);
        if (resolved) {
            if (eventParticipantId != null) {
                resolved = eventParticipantId.equals(holder.getEventParticipantId());
            } else {
                resolved = (holder.getEventParticipantId() == null);
            }
        }

        return resolved;
    }
}
