/*
 * Abstract, immutable base holder that identifies a player page by player id, player section, page
 * number and sport id, stored as given and rendered by toString.
 */
package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.player.PlayerSection;

public abstract class PlayerPageContextHolder<T> implements ContextHolder<T> {
    private final String playerId;
    private final PlayerSection section;
    private final int page;
    private final int sportId;

    public PlayerPageContextHolder(String playerId, PlayerSection section, int page, int sportId) {
        this.playerId = playerId;
        // No default is applied: a null section stays null and getSection returns it as is.
        this.section = section;
        this.page = page;
        this.sportId = sportId;
    }

    public String toString() {
        // Values are read through the getters, so a subclass overriding one changes the printed
        // text too.
        return "ContextHolder{playerId='" + this.getPlayerId() + '\'' + ", section=" + this.getSection() + ", page=" + this.getPage() + ", sportId=" + this.getSportId() + '}';
    }

    public String getPlayerId() {
        return this.playerId;
    }

    public PlayerSection getSection() {
        return this.section;
    }

    public int getPage() {
        return this.page;
    }

    public int getSportId() {
        return this.sportId;
    }
}
