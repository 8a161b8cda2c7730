package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.HolderResolver;
import eu.ralravik.javalib.data.player.PlayerSection;

/**
 * Holders share a player page context when player, section, page and sport all match.
 */
public class PlayerPageContextHolderResolver<H extends PlayerPageContextHolder> implements HolderResolver<H> {

    private final String playerId;
    private final PlayerSection section;
    private final int page;
    private final int sportId;

    /**
     * Section and page join player and sport in the key, so each section and page gets its own
     * context, unlike the header.
     */
    public PlayerPageContextHolderResolver(PlayerPageContextHolder holder) {
        this.playerId = holder.getPlayerId();
        this.section = holder.getSection();
        this.page = holder.getPage();
        this.sportId = holder.getSportId();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // Section is compared with ==, so matching holders must return the same section instance.
        return holder.getSection() == section
                && holder.getPage() == page
                && holder.getSportId() == sportId
                && (playerId == null ? holder.getPlayerId() == null : playerId.equals(holder.getPlayerId()));
    }
}
