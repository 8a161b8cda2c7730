/*
 * Lineup value holding groups, formations and a formation name, returning the same references it
 * was given.
 */
package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public class LineupImpl implements Lineup {

    private final List<Group> groups;
    private final List<Formation> formations;
    private final String formationName;
    private final long createdTimeMillis;

    public LineupImpl(
            List<Group> groups,
            List<Formation> formations, String formationName
    ) {
        this.groups = groups;
        this.formations = formations;
        this.formationName = formationName;
        // Taken at construction, so lastUpdate reports when this object was built, not any time
        // carried by the source data.
        createdTimeMillis = System.currentTimeMillis();
    }

    @Override
    public List<Group> getGroups() {
        return groups;
    }

    @Override
    public List<Formation> getFormations() {
        return formations;
    }

    @Override
    public String getFormationName() {
        return formationName;
    }

    @Override
    public long lastUpdate() {
        return createdTimeMillis;
    }
}
