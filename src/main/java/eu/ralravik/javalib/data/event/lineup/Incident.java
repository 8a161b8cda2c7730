package eu.ralravik.javalib.data.event.lineup;

/**
 * An incident of a player (goal, card ...), known by its incident type id.
 */
public interface Incident {
    /**
     * This is the incident type id, not an id unique to this incident.
     */
    int getId();
}
