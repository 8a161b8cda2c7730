package eu.ralravik.sharedlib.participant.page.squad.builder;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Squad;
import eu.ralravik.sharedlib.participant.page.squad.factory.SquadFactory;

import java.util.ArrayList;
import java.util.List;

public final class SquadBuilder {
    private final List<Group> groups = new ArrayList<>();

    private final SquadFactory squadFactory;

    public SquadBuilder(SquadFactory squadFactory) {
        this.squadFactory = squadFactory;
    }

    public SquadBuilder addGroup(final Group group) {
        groups.add(group);
        return this;
    }

    public Squad build() {
        // The builder is not reset. A second build includes every group added so far, and the
        // factory gets the builder's own list.
        return squadFactory.make(groups);
    }
}
