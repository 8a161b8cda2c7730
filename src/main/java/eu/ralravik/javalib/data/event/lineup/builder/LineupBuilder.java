/*
 * Fluent builder that accumulates groups and formations in call order, plus a formation name, then
 * creates a Lineup through a LineupFactory.
 */
package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.Lineup;

import java.util.ArrayList;
import java.util.List;

public class LineupBuilder {
    private String formationName;
    private List<Group> groups = new ArrayList<Group>();
    private List<Formation> formations = new ArrayList<Formation>();

    private final LineupFactory lineupFactory;

    public LineupBuilder(LineupFactory lineupFactory) {
        this.lineupFactory = lineupFactory;
    }

    public LineupBuilder addGroup(Group group){
        groups.add(group);
        return this;
    }

    public LineupBuilder addFormation(Formation formation){
        formations.add(formation);
        return this;
    }

    public LineupBuilder setFormationName(String formationName) {
        this.formationName = formationName;
        return this;
    }

    public Lineup build(){
        // Hands over its live lists, so reusing the builder after build adds to the lists already
        // given. An unset formation name goes through as null.
        return lineupFactory.make(groups,formations,formationName);
    }
}
