package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.GroupImpl;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.builder.GroupFactory;

import java.util.List;

public class GroupFactoryImpl implements GroupFactory {
    @Override
    public Group make(String name, List<Player> homePlayers, List<Player> awayPlayers, GroupType type) {
        // Each call builds a new GroupImpl; the arguments pass on in the same order, with the name
        // first and the type last.
        return new GroupImpl(name, homePlayers, awayPlayers, type);
    }
}
