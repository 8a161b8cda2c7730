package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a participant page context when participant, page, sport and tab all match.
 */
public class ParticipantPageContextHolderResolver<H extends ParticipantPageContextHolder> implements HolderResolver<H> {

    private final String participantId;
    private final int page;
    private final int sportId;
    private final String tab;

    /**
     * Unlike the header resolver, page and tab are part of the key here, so each page and tab gets
     * its own context.
     */
    public ParticipantPageContextHolderResolver(ParticipantPageContextHolder holder) {
        this.participantId = holder.getParticipantId();
        this.page = holder.getPage();
        this.sportId = holder.getSportId();
        this.tab = holder.getTab();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // The primitive fields are compared first, so string equality only runs once page and
        // sport already match.
        return holder.getPage() == page
                && holder.getSportId() == sportId
                && equal(participantId, holder.getParticipantId())
                && equal(tab, holder.getTab());
    }

    private static boolean equal(String a, String b) {
        // Two nulls count as equal, and a null never equals a non-null value.
        return a == null ? b == null : a.equals(b);
    }
}
