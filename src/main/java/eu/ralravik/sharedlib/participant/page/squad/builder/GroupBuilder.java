/*
 * Collects a label and players in the order they are added, and then hands both to the group
 * factory to make a group. It keeps no other state, and nothing checks that a label or any player
 * was set before build.
 */
package eu.ralravik.sharedlib.participant.page.squad.builder;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.factory.GroupFactory;

import java.util.ArrayList;
import java.util.List;

public final class GroupBuilder {
    private String label;
    /**
     * This same list is passed to the factory on every build call, so a player added after build
     * is also in that list.
     */
    private List<Player> players = new ArrayList<>();

    private final GroupFactory groupFactory;

    public GroupBuilder(GroupFactory groupFactory) {
        this.groupFactory = groupFactory;
    }

    public GroupBuilder setLabel(final String label){
        this.label = label;
        return this;
    }

    public GroupBuilder addPlayer(final Player player){
        players.add(player);
        return this;
    }

    /**
     * The label is null if setLabel was never called. The build can be called repeatedly with the
     * values held at that time.
     */
    public Group build(){
        return groupFactory.make(label, players);
    }
}
