package eu.ralravik.javalib.data.event.lineup.scratch;

/**
 * Picks the missing players that belong to one group.
 */
public interface PlayerFilter {
    /**
     * Player here is the scratch package's own type, not the lineup Player.
     */
    boolean accept(Player player);
}
