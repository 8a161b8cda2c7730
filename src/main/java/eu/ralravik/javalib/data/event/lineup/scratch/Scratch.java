package eu.ralravik.javalib.data.event.lineup.scratch;

import eu.ralravik.javalib.data.event.lineup.Team;

import java.util.List;

/**
 * Players missing from an event, per team.
 */
public interface Scratch {
    /**
     * The missing players of one team, using the scratch package's own Player type.
     */
    List<Player> getPlayers(Team team);
}
