package eu.ralravik.sharedlib.participant.page.squad;

import java.util.List;

/**
 * A team's squad, group by group in feed order.
 */
public interface Squad {
    /**
     * Groups in feed order; each group keeps its players in order.
     */
    List<Group> getGroups();
}
