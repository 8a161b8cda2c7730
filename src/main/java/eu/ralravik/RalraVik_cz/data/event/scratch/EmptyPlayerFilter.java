package eu.ralravik.RalraVik_cz.data.event.scratch;

import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayerFilter;

/**
 * Accepts every missing player (the group without a sure/unsure split).
 */
public class EmptyPlayerFilter implements PlayerFilter {

    @Override
    public boolean accept(Player player) {
        // There is no sure/unsure split, so both sure and unsure missing players pass.
        return true;
    }
}
