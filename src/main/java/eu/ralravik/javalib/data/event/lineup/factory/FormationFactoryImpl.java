package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationImpl;
import eu.ralravik.javalib.data.event.lineup.FormationLine;
import eu.ralravik.javalib.data.event.lineup.builder.FormationFactory;

import java.util.List;

public class FormationFactoryImpl implements FormationFactory {
    @Override
    public Formation make(String name, List<FormationLine> homeLines, List<FormationLine> awayLines) {
        // Each call builds a new FormationImpl, and the line lists are stored without copying.
        return new FormationImpl(name, homeLines, awayLines);
    }
}
