package eu.ralravik.javalib.data.event.lineup.scratch.factory;

import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;

import java.util.List;

public interface ScratchFactory {
    /**
     * Home players come first, then away players, each team in its own list.
     */
    Scratch make(List<Player> homePlayers, List<Player> awayPlayers);
}
