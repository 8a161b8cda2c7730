package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * class for filter rule with passing singles or doubles events (a doubles side has more participant ids)
 */
public final class SingleDoubleEventFilterRule implements FilterRule<EventEntity> {

    private final boolean doubles;

    public SingleDoubleEventFilterRule(boolean doubles) {
        this.doubles = doubles;
    }

    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // An event is doubles if either side lists more than one participant id. A null or
        // single-id side counts as singles. For example, ids [a, b] against [c] is doubles.
        return isDouble(eventEntity.getModel().homeParticipantIds) || isDouble(eventEntity.getModel().awayParticipantIds) ? doubles : !doubles;
    }

    private static boolean isDouble(String[] participantIds) {
        return participantIds != null && participantIds.length > 1;
    }
}
