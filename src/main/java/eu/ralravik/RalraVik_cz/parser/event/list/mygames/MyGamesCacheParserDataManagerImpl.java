/*
 * Tracks, for one feed at a time, which parsed events changed their cache data. startFeed and
 * endFeed both empty the collected map, so getUpdatedEvents must be read after the last onEndRow
 * and before endFeed. For each row, the shared cache entry temporarily holds the event while the
 * feeds' cache data manager decides whether it was updated.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.mygames;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.MyGamesCacheDataEntry;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;

import java.util.HashMap;
import java.util.Map;

public class MyGamesCacheParserDataManagerImpl implements MyGamesCacheParserDataManager {
	private final MyGamesCacheDataEntry myGamesCacheDataEntry = new MyGamesCacheDataEntry();
	private Map<String, EventEntity> eventsWithUpdatedParsedDataCache = new HashMap<String, EventEntity>();

    private final Validator validator;
    public MyGamesCacheParserDataManagerImpl(Validator validator) {
        this.validator = validator;
    }
    @Override
    public void onEndRow(EventEntity event, String uniqueID, EventListFeeds feeds) {
        // One entry object is reused for every row, so it is loaded here and emptied afterwards
        // rather than allocated per row.
        myGamesCacheDataEntry.setEvent(event);
        // Only events that pass the validator and have their cache enabled are offered to the
        // cache manager.
        if (validator.isValid(event) && event.myGamesCacheEnabled()) {
            if (feeds.getMyGamesCacheDataManager().onEntryUpdatedWith(myGamesCacheDataEntry, uniqueID)) {
                // Keyed by event id, so a repeated row for the same event replaces the earlier
                // entry.
                eventsWithUpdatedParsedDataCache.put(event.getId(), event);
            }
        }
        myGamesCacheDataEntry.setEvent(null);
    }

    @Override
	public Map<String, EventEntity> getUpdatedEvents() {
		// Returns a copy, so later clears by startFeed or endFeed do not empty a map the caller
		// already holds.
		return new HashMap<String, EventEntity>(eventsWithUpdatedParsedDataCache);
	}

	@Override
	public void startFeed() {
		eventsWithUpdatedParsedDataCache.clear();
	}

	@Override
	public void endFeed() {
		eventsWithUpdatedParsedDataCache.clear();
	}
}
