package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.LineupImpl;
import eu.ralravik.javalib.data.event.lineup.builder.LineupFactory;

import java.util.List;

public class LineupFactoryImpl implements LineupFactory {
    @Override
    public Lineup make(List<Group> groups, List<Formation> formations, String formationName) {
        // Each call builds a new LineupImpl; groups, formations and the formation name pass on
        // unchanged and in the same order.
        return new LineupImpl(groups, formations, formationName);
    }
}
