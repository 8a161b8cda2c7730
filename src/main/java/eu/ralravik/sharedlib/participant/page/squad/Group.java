package eu.ralravik.sharedlib.participant.page.squad;

import java.util.List;

/**
 * A group of a squad (such as the goalkeepers) with its players in feed order.
 */
public interface Group {
    List<Player> getPlayers();

    /**
     * The group's label, such as the one for the goalkeepers.
     */
    String getLabel();
}
