/*
 * The contract through which a parser reports each finished event row and collects the events
 * whose cache data changed within one feed.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.mygames;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;

import java.util.Map;

public interface MyGamesCacheParserDataManager {
	void onEndRow(EventEntity event, String uniqueID, EventListFeeds feeds);
	Map<String, EventEntity> getUpdatedEvents();
	void startFeed();
	void endFeed();

    /**
     * A pluggable check that decides whether an event may take part in cache updates.
     */
    interface Validator {
        boolean isValid(EventEntity event);
    }
}
