package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a live list context when sport and odds flag match.
 */
public class LiveEventListContextHolderResolver<H extends LiveEventListContextHolder> implements HolderResolver<H> {

    private final int sportId;
    private final boolean hasOdds;

    /**
     * The key is taken from the first holder, and later holders are compared against these copies.
     */
    public LiveEventListContextHolderResolver(LiveEventListContextHolder holder) {
        this.sportId = holder.getSportId();
        this.hasOdds = holder.hasOdds();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // Both fields must match, so a different odds flag means a separate context.
        return holder.getSportId() == sportId && holder.hasOdds() == hasOdds;
    }
}
