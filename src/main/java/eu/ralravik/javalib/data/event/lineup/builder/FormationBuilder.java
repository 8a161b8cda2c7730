/*
 * Fluent builder that collects a name plus home and away formation lines in call order, then hands
 * them to a FormationFactory on build.
 */
package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationLine;

import java.util.ArrayList;
import java.util.List;

public class FormationBuilder {
    private String name;
    private List<FormationLine> homeFormationLines = new ArrayList<>();
    private List<FormationLine> awayFormationLines = new ArrayList<>();
    private final FormationFactory factory;

    public FormationBuilder(FormationFactory factory) {
        this.factory = factory;
    }

    public FormationBuilder addHomeLine(FormationLine formationLine) {
        homeFormationLines.add(formationLine);
        return this;
    }

    public FormationBuilder addAwayLine(FormationLine formationLine) {
        awayFormationLines.add(formationLine);
        return this;
    }

    public FormationBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public Formation build(){
        // Passes the builder's own lists rather than copies, so lines added after build, or a
        // second build, also reach formations already made if the factory keeps the lists. The
        // name is null if setName was never called.
        return factory.make(name,homeFormationLines,awayFormationLines);
    }

}
