/*
 * A placeholder MyGamesCacheParserDataManager that ignores every row and feed boundary, and whose
 * getUpdatedEvents always returns a new empty map.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.mygames;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;

import java.util.HashMap;
import java.util.Map;

public final class DummyMyGamesCacheParserDataManager implements MyGamesCacheParserDataManager {
	@Override
	public void onEndRow(EventEntity event, String uniqueID, EventListFeeds feeds) {

	}

	@Override
	public Map<String, EventEntity> getUpdatedEvents() {
		// A fresh map on each call, so a caller that modifies the result changes nothing here.
		return new HashMap<String, EventEntity>();
	}

	@Override
	public void startFeed() {
		
	}

	@Override
	public void endFeed() {
		
	}
}
