package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;

/**
 * Where the event model parser puts what it parses.
 */
public interface EventModelParserConfig {

    /**
     * Forgets what the last parse put in.
     */
    void clean();

    /**
     * Parsed events are added to this list. clean() forgets what the previous parse put in.
     */
    EventListEntity getList();

    EventHeap getEventHeap();

    EventModelParser.EventsToRebuildProvidersContainer getEventsToRebuildProvidersContainer();
}
