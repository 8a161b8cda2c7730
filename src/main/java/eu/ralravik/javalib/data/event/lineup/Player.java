package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

/**
 * A player of a lineup.
 */
public interface Player {

    /**
     * Fills the formation slots that no player of the feed takes.
     */
    Player EMPTY_PLAYER_PLACEHOLDER = new EmptyPlayerPlaceholder();

    String getId();

    String getName();

    String getShortName();

    /**
     * The number is a plain int, so the model has no separate value for a missing number.
     */
    int getNumber();

    List<Incident> getIncidents();

    int getCountryId();

    Team getTeam();

    PlayerType getType();
}
