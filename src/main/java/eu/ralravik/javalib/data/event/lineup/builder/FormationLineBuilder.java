/*
 * Fluent builder that gathers players in insertion order, singly or as whole collections, and
 * passes them to a FormationLineFactory.
 */
package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.FormationLine;
import eu.ralravik.javalib.data.event.lineup.Player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FormationLineBuilder {
    private List<Player> players = new ArrayList<Player>();

    private final FormationLineFactory formationLineFactory;

    public FormationLineBuilder(FormationLineFactory formationLineFactory) {
        this.formationLineFactory = formationLineFactory;
    }


    public FormationLineBuilder addPlayers(Collection<Player> players) {
        // Copies the collection's elements into this builder; a null collection makes addAll throw
        // a NullPointerException.
        this.players.addAll(players);
        return this;
    }

    public FormationLineBuilder addPlayer(Player player) {
        this.players.add(player);
        return this;
    }


    public FormationLine build() {
        // Every build call passes the same list instance.
        return formationLineFactory.make(players);
    }
}
