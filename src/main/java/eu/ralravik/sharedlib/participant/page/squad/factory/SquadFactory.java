package eu.ralravik.sharedlib.participant.page.squad.factory;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

import java.util.List;

public interface SquadFactory {
    /**
     * SquadImpl copies the list it is given, so the builder can go on adding.
     */
    Squad make(List<Group> groups);
}
