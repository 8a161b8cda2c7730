package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

/**
 * One line of a formation, its players in field order.
 */
public interface FormationLine {
    /**
     * The list follows field order across the line.
     */
    List<Player> getPlayers();
}
