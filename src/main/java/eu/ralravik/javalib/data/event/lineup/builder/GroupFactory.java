package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Player;

import java.util.List;

public interface GroupFactory {
    /**
     * Home and away players are passed separately, one list per team.
     */
    Group make(String name, List<Player> homePlayers, List<Player> awayPlayers, GroupType type);
}
