package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.FormationLine;
import eu.ralravik.javalib.data.event.lineup.Player;

import java.util.List;

public interface FormationLineFactory {
    /**
     * The players are in field order, and the line keeps the list as given.
     */
    FormationLine make(List<Player> players);
}
