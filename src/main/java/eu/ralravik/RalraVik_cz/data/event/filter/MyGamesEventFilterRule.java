package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * class for filter rule with passing events for My Games tab
 */
public final class MyGamesEventFilterRule implements FilterRule<EventEntity> {

    /**
     * check if this event is added as my game
     * @param eventEntity Event Entity to check
     * @return return true if this event is added as my game
     */
    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // Passes only events marked as my game.
        return eventEntity.isMygame();
    }
}
