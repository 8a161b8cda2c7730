/*
 * Base holder carrying three flags fixed at construction: whether to load games, whether to load
 * teams and whether odds are wanted. The class exposes them only through getters.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class MyGamesContextHolder<E> implements ContextHolder<E> {

    private final boolean loadMyGames;
    private final boolean loadMyteams;
    private final boolean hasOdds;

    public MyGamesContextHolder(boolean loadMyGames, boolean loadMyteams, boolean hasOdds) {

        this.loadMyGames = loadMyGames;
        this.loadMyteams = loadMyteams;
        this.hasOdds = hasOdds;
    }

    public boolean isLoadMyGames() {
        return loadMyGames;
    }

    public boolean isLoadMyteams() {
        return loadMyteams;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

}
