package eu.ralravik.sharedlib.participant.page.squad;

import java.util.ArrayList;
import java.util.List;

public final class SquadImpl implements Squad {

    private final List<Group> groups;

    public SquadImpl(List<Group> groups) {
        // Copied, so later changes to the caller's list do not show here.
        this.groups = new ArrayList<>(groups);
    }

    @Override
    public List<Group> getGroups() {
        return groups;
    }
}
