/*
 * Fluent builder that collects a group's name, type and per-side player lists, then hands them to
 * a GroupFactory.
 */
package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Player;

import java.util.ArrayList;
import java.util.List;

public final class GroupBuilder {
    /**
     * The name and the player lists are package-private, so other classes in this builder package
     * can read or replace them directly.
     */
    String name;
    private GroupType type;
    List<Player> homePlayers = new ArrayList<Player>();
    List<Player> awayPlayers = new ArrayList<Player>();

    private final GroupFactory groupFactory;

    public GroupBuilder(GroupFactory groupFactory) {
        this.groupFactory = groupFactory;
    }

    public GroupBuilder addHomePlayer(Player player) {
        homePlayers.add(player);
        return this;
    }

    public GroupBuilder addAwayPlayer(Player player) {
        awayPlayers.add(player);
        return this;
    }

    public GroupBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public GroupBuilder setType(GroupType type) {
        this.type = type;
        return this;
    }

    public Group build() {
        // An unset name or type reaches the factory as null, while an unused side is passed as an
        // empty list, not null.
        return groupFactory.make(name,homePlayers,awayPlayers,type);
    }
}
