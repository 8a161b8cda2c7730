package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a my games context when they load the same things with the same odds flag.
 */
public class MyGamesContextHolderResolver<H extends MyGamesContextHolder> implements HolderResolver<H> {

    private final boolean loadMyGames;
    private final boolean loadMyTeams;
    private final boolean hasOdds;

    /**
     * The holder's three flags are copied here, so the resolver keeps these values even if the
     * holder's getters later return others.
     */
    public MyGamesContextHolderResolver(MyGamesContextHolder holder) {
        this.loadMyGames = holder.isLoadMyGames();
        this.loadMyTeams = holder.isLoadMyteams();
        this.hasOdds = holder.hasOdds();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // All three flags must be equal, so the eight flag combinations give eight separate
        // contexts.
        return holder.isLoadMyGames() == loadMyGames
                && holder.isLoadMyteams() == loadMyTeams
                && holder.hasOdds() == hasOdds;
    }
}
