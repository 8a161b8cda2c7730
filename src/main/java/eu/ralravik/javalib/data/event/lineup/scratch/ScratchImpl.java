/*
 * Holds the home and away player lists given at construction.
 */
package eu.ralravik.javalib.data.event.lineup.scratch;

import eu.ralravik.javalib.data.event.lineup.Team;

import java.util.List;

public class ScratchImpl implements Scratch {
    private final List<Player> homePlayers;
    private final List<Player> awayPlayers;

    public ScratchImpl(List<Player> homePlayers, List<Player> awayPlayers) {
        this.homePlayers = homePlayers;
        this.awayPlayers = awayPlayers;
    }

    @Override
    public List<Player> getPlayers(Team team) {
        // Any team other than HOME, null included, gets the away list; the stored lists are
        // returned as they are, not copied.
        return team == Team.HOME ? homePlayers : awayPlayers;
    }
}
