/*
 * Fluent builder that holds only an incident id and passes it to an IncidentFactory on build.
 */
package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Incident;

public final class IncidentBuilder {
    private int id;

    private final IncidentFactory incidentFactory;

    public IncidentBuilder(IncidentFactory incidentFactory) {
        this.incidentFactory = incidentFactory;
    }

    public IncidentBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public Incident build() {
        // Without a setId call the id passed is 0.
        return incidentFactory.make(id);
    }
}
