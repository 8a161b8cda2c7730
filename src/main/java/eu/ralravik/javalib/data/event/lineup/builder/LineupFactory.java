package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.Lineup;

import java.util.List;

public interface LineupFactory {
    /**
     * The formation name is passed on its own, apart from the formations list.
     */
    Lineup make(List<Group> groups, List<Formation> formations, String formationName);
}
