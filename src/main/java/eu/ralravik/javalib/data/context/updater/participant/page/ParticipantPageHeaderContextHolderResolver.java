package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a participant page header context when participant and sport match.
 */
public class ParticipantPageHeaderContextHolderResolver<H extends ParticipantPageHeaderContextHolder> implements HolderResolver<H> {

    private final String participantId;
    private final int sportId;

    public ParticipantPageHeaderContextHolderResolver(ParticipantPageHeaderContextHolder holder) {
        this.participantId = holder.getParticipantId();
        this.sportId = holder.getSportId();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // Only participant and sport count, so all pages and tabs of one participant share the
        // header context; a null participant id matches only another null.
        return holder.getSportId() == sportId
                && (participantId == null ? holder.getParticipantId() == null : participantId.equals(holder.getParticipantId()));
    }
}
