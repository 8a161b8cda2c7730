/*
 * Holds a group label and its own copy of the player list.
 */
package eu.ralravik.sharedlib.participant.page.squad;

import java.util.ArrayList;
import java.util.List;

public final class GroupImpl implements Group {
    private final String label;
    private final List<Player> players;

    public GroupImpl(String label, List<Player> players) {
        this.label = label;
        // Copying means later additions to the caller's list, such as a builder's, do not change
        // this group.
        this.players = new ArrayList<>(players);
    }

    @Override
    public List<Player> getPlayers() {
        return players;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
