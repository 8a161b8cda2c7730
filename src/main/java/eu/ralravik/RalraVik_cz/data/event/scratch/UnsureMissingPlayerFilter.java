package eu.ralravik.RalraVik_cz.data.event.scratch;

import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayerFilter;

/**
 * Accepts players whose absence is not sure.
 */
public class UnsureMissingPlayerFilter implements PlayerFilter {

    @Override
    public boolean accept(Player player) {
        // The opposite of MissingPlayerFilter, so no player is listed in both groups.
        return player.isUnsure();
    }
}
