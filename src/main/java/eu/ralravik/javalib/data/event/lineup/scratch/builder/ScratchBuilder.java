/*
 * Accumulates home and away players in insertion order, then passes both lists to a
 * ScratchFactory.
 */
package eu.ralravik.javalib.data.event.lineup.scratch.builder;

import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.data.event.lineup.scratch.factory.ScratchFactory;

import java.util.ArrayList;
import java.util.List;

public class ScratchBuilder {
    private List<Player> homePlayers = new ArrayList<>();
    private List<Player> awayPlayers = new ArrayList<>();
    private ScratchFactory scratchFactory;

    public ScratchBuilder(ScratchFactory scratchFactory) {
        this.scratchFactory = scratchFactory;
    }

    /**
     * Returns this so that add calls can be chained.
     */
    public ScratchBuilder addHomePlayer(Player player) {
        homePlayers.add(player);
        return this;
    }

    public ScratchBuilder addAwayPlayer(Player player) {
        awayPlayers.add(player);
        return this;
    }

    public Scratch build() {
        // The builder's own list objects are passed to the factory, without any copy made here.
        return scratchFactory.make(homePlayers, awayPlayers);
    }
}
