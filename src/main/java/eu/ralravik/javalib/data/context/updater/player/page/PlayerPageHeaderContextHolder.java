/*
 * Abstract, immutable base holder for a player page header, keyed only by player id and sport id.
 */
package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class PlayerPageHeaderContextHolder<T> implements ContextHolder<T> {
    private final String playerId;
    private final int sportId;

    public PlayerPageHeaderContextHolder(String playerId, int sportId) {
        this.playerId = playerId;
        this.sportId = sportId;
    }

    public String toString() {
        // Values are read through the getters, so subclass overrides show up in the printed text.
        return "ContextHolder{playerId='" + this.getPlayerId() + '\'' + ", sportId=" + this.getSportId() + '}';
    }

    public String getPlayerId() {
        return this.playerId;
    }

    public int getSportId() {
        return this.sportId;
    }
}
