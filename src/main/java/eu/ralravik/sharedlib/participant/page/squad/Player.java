package eu.ralravik.sharedlib.participant.page.squad;

/**
 * A player of a team's squad.
 */
public interface Player {
    String getName();

    /**
     * The shirt number, empty when the feed gave none.
     */
    String getJerseyNumber();

    int getFlagId();

    /**
     * The player's id as a string; compare it with equals.
     */
    String getId();

    int getTypeId();
}
