package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.IncidentImpl;
import eu.ralravik.javalib.data.event.lineup.builder.IncidentFactory;

public class IncidentFactoryImpl implements IncidentFactory {
    @Override
    public Incident make(int id) {
        // Each call builds a new incident object, even for a repeated id.
        return new IncidentImpl(id);
    }
}
