package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

/**
 * Lineups of an event: the player groups and the formations on the field.
 */
public interface Lineup {
    List<Group> getGroups();

    List<Formation> getFormations();

    String getFormationName();

    /**
     * The time of the lineup update this model was built from.
     */
    long lastUpdate();
}
