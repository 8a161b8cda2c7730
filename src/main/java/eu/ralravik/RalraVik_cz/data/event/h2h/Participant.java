package eu.ralravik.RalraVik_cz.data.event.h2h;

/**
 * One side of an H2H row: the participant's name and whether it won that match.
 */
public class Participant {

    public final String participantName;
    /**
     * True only for the side that won that H2H match.
     */
    public final boolean winner;

    public Participant(String participantName, boolean winner) {
        this.participantName = participantName;
        this.winner = winner;
    }
}
