package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a player page header context when player and sport match.
 */
public class PlayerPageHeaderContextHolderResolver<H extends PlayerPageHeaderContextHolder> implements HolderResolver<H> {

    private final String playerId;
    private final int sportId;

    public PlayerPageHeaderContextHolderResolver(PlayerPageHeaderContextHolder holder) {
        this.playerId = holder.getPlayerId();
        this.sportId = holder.getSportId();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // Section and page are ignored, so every section of one player shares the header context;
        // null player ids match only each other.
        return holder.getSportId() == sportId
                && (playerId == null ? holder.getPlayerId() == null : playerId.equals(holder.getPlayerId()));
    }
}
