package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a league list context when sport and day match.
 */
public class LeagueListContextHolderResolver<H extends LeagueListContextHolder> implements HolderResolver<H> {

    private final int sportId;
    private final int day;

    /**
     * The keys are copied once from the holder that created the context.
     */
    public LeagueListContextHolderResolver(LeagueListContextHolder holder) {
        this.sportId = holder.getSportId();
        this.day = holder.getDay();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // Only sport and day decide sharing; other holder fields are ignored.
        return holder.getSportId() == sportId && holder.getDay() == day;
    }
}
