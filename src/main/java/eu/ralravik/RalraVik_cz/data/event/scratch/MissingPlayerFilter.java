package eu.ralravik.RalraVik_cz.data.event.scratch;

import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayerFilter;

/**
 * Accepts players who are surely missing.
 */
public class MissingPlayerFilter implements PlayerFilter {

    @Override
    public boolean accept(Player player) {
        // The complement of UnsureMissingPlayerFilter: each player passes exactly one of the two.
        return !player.isUnsure();
    }
}
