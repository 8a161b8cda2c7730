/*
 * Holds the list entity, event heap and rebuild-provider container that a model parser reads.
 * build stores all three and returns this same instance, the getters read them back, and clean
 * sets all three to null. Because build reuses the instance instead of creating a new one, values
 * from an earlier build stay in place until clean or the next build.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;

public class EventModelParserConfigImpl implements EventModelParserConfig {

    private EventListEntity list;
    private EventHeap eventHeap;
    private EventModelParser.EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer;

    public EventModelParserConfig build(EventListEntity list, EventHeap eventHeap, EventModelParser.EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer) {
        this.list = list;
        this.eventHeap = eventHeap;
        this.eventsToRebuildProvidersContainer = eventsToRebuildProvidersContainer;
        return this;
    }

    @Override
    public void clean() {
        list = null;
        eventHeap = null;
        eventsToRebuildProvidersContainer = null;
    }

    @Override
    public EventListEntity getList() {
        return list;
    }

    @Override
    public EventHeap getEventHeap() {
        return eventHeap;
    }

    @Override
    public EventModelParser.EventsToRebuildProvidersContainer getEventsToRebuildProvidersContainer() {
        return eventsToRebuildProvidersContainer;
    }
}
