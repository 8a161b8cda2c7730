/*
 * Passes the cache's parsed-data string through to an EventEntity, so reads and writes go straight
 * to that event. setEvent must be called before either accessor, because the event field starts as
 * null.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.mygames.cache.CacheDataEntry;

public class MyGamesCacheDataEntry implements CacheDataEntry {

    private EventEntity event;

    @Override
    public void setParsedData(String parsedData) {
        event.setParsedData(parsedData);
    }

    @Override
    public String getParsedData() {
        return event.getParsedData();
    }

    public void setEvent(EventEntity event) {
        this.event = event;
    }
}
