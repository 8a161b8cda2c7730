package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

/**
 * A named group of the lineup (starting players, substitutes, coaches ...).
 */
public interface Group {
    /**
     * Each team has its own player list within the group.
     */
    List<Player> getPlayers(Team team);

    String getName();

    GroupType getType();
}
