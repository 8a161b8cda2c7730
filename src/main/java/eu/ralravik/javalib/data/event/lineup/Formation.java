package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

/**
 * How both teams stand on the field: the lines of each team, from the goal forward.
 */
public interface Formation {
    String getName();

    /**
     * Each team has its own list, and index 0 is the line nearest its goal.
     */
    List<FormationLine> getLines(Team team);
}
