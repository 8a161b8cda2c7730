package eu.ralravik.sharedlib.participant.page.squad.factory;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Player;

import java.util.List;

public interface GroupFactory {
    /**
     * label names the group; players come in feed order.
     */
    Group make(String label, List<Player> players);
}
