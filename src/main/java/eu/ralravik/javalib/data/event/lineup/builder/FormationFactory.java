package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationLine;

import java.util.List;

public interface FormationFactory {
    /**
     * Home and away lines are passed separately and kept per team.
     */
    Formation make(String name, List<FormationLine> homeLines, List<FormationLine> awayLines);
}
