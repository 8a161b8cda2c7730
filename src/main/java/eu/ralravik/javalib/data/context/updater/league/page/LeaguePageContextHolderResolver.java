package eu.ralravik.javalib.data.context.updater.league.page;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders of one league page share a context; section and page are switched on the shared updater
 * by the holder collection, so only stage and sport are compared.
 */
public class LeaguePageContextHolderResolver<H extends LeaguePageContextHolder> implements HolderResolver<H> {

    private final String tournamentStageId;
    private final int sportId;

    public LeaguePageContextHolderResolver(LeaguePageContextHolder holder) {
        this.tournamentStageId = holder.getTournamentStageId();
        this.sportId = holder.getSportId();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // Section and page stay out of the match; comparing them would give each section its own
        // context instead of switching the shared one.
        return holder.getSportId() == sportId && equal(tournamentStageId, holder.getTournamentStageId());
    }

    private static boolean equal(String a, String b) {
        // Two null stage ids match each other, and a null never matches a set id.
        return a == null ? b == null : a.equals(b);
    }
}
