package eu.ralravik.RalraVik_cz.data.event.list;

/**
 * An event whose start time the feed has moved (QB row, then start and end from QC).
 */
public class EventWithUpdatedStartTime {

    public final String eventId;
    public final int sportId;
    /**
     * startTime and endTime stay 0 until they are set from the QC row.
     */
    public int startTime;
    public int endTime;

    public EventWithUpdatedStartTime(String eventId, int sportId) {
        this.eventId = eventId;
        this.sportId = sportId;
    }
}
