package eu.ralravik.sharedlib.data.statsResults;

/**
 * An event's stats values per participant and stats column.
 */
public interface StatsResultsManager {
    ResultsEditor edit(String eventParticipantId);

    /**
     * Reads a stored value using the same ids as edit and setValue.
     */
    String getValue(String eventParticipantId, int columnId);
}
