package eu.ralravik.javalib.data.event.lineup.scratch.factory;

import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.data.event.lineup.scratch.ScratchImpl;

import java.util.List;

public class ScratchFactoryImpl implements ScratchFactory {
    @Override
    public Scratch make(List<Player> homePlayers, List<Player> awayPlayers) {
        // Each call builds a new ScratchImpl, with the home and away lists passed in that order.
        return new ScratchImpl(homePlayers, awayPlayers);
    }
}
