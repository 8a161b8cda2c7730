package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventEntity;

/**
 * Decides which parsed events are left out of an event list.
 */
public interface EventEntityFilter {

    /**
     * True leaves the event out of the list, and false keeps it.
     */
    boolean skipEvent(EventEntity eventEntity);
}
