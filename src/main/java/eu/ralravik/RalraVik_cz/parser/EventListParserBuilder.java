/*
 * Collects the five collaborators an EventListParser needs through chained setters, each of which
 * stores its argument and returns the same builder, then passes them all in one constructor call.
 * Nothing is checked, so any setter left uncalled leaves its field null, and build hands that null
 * to EventListParser unchanged.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.MyGamesCacheParserDataManager;

public class EventListParserBuilder {

    private EventHeap eventHeap;
    private EventListEntity listEntity;
    private EventListParser.EventFilter eventFilter;
    private EventEntityFilter eventEntityFilter;
    private MyGamesCacheParserDataManager myGamesCacheParserDataManager;

    public EventListParserBuilder setListEntity(EventListEntity listEntity) {
        this.listEntity = listEntity;
        return this;
    }

    public EventListParserBuilder setEventHeap(EventHeap eventHeap) {
        this.eventHeap = eventHeap;
        return this;
    }

    public EventListParserBuilder setEventFilter(EventListParser.EventFilter eventFilter) {
        this.eventFilter = eventFilter;
        return this;
    }

    public EventListParserBuilder setEventEntityFilter(EventEntityFilter eventEntityFilter) {
        this.eventEntityFilter = eventEntityFilter;
        return this;
    }

    public EventListParserBuilder setMyGamesCacheParserDataManager(MyGamesCacheParserDataManager myGamesCacheParserDataManager) {
        this.myGamesCacheParserDataManager = myGamesCacheParserDataManager;
        return this;
    }

    /**
     * Each call constructs a new parser from the current field values, so one builder can produce
     * several parsers, and a later setter call affects only parsers built after it.
     */
    public EventListParser build() {
        return new EventListParser(listEntity, eventHeap, eventFilter, eventEntityFilter, myGamesCacheParserDataManager);
    }
}
