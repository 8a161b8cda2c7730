package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Incident;

public interface IncidentFactory {
    /**
     * Takes the incident type id, the same value Incident.getId returns.
     */
    Incident make(int id);
}
