/*
 * Keeps the last time per notification tag in an insertion-ordered map that is mirrored in
 * storage, with one long entry per tag keyed by the tag itself. The constructor loads every stored
 * entry into the map. addTag and getTimeByTag are synchronized, and eviction removes a tag from
 * both the map and storage.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import eu.ralravik.javalib.storage.DataStorage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimeNotificationTrackerImpl implements TimeNotificationTracker {

    private static final int MAX_TAGS_IN_MEMORY = 100;

    private final DataStorage dataStorage;
    private LinkedHashMap<String, Long> lastTagsWithTime = new LinkedHashMap<>();

    public TimeNotificationTrackerImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;

        Map fromPrefs;

        try {
            // getAll reads every storage entry, so this storage is expected to hold only tag
            // entries. A NullPointerException from it falls back to an empty map.
            fromPrefs = dataStorage.getAll();
        } catch (NullPointerException npe) {
            fromPrefs = new HashMap<>();
        }

        if (fromPrefs != null) {
            lastTagsWithTime.putAll(fromPrefs);
        }
    }

    @Override
    public synchronized void addTag(String tag, long time) {
        // The check uses >, so the map reaches 101 tags before the first eviction and then stays
        // at 101.
        if (lastTagsWithTime.size() > MAX_TAGS_IN_MEMORY) {
            removeOldestTag();
        }

        // Putting an existing tag updates its time but keeps its original position, so a recently
        // updated tag can still be evicted as the oldest.
        lastTagsWithTime.put(tag, time);

        dataStorage.putLong(tag, time);
    }

    @Override
    public synchronized Long getTimeByTag(String tag) {
        return lastTagsWithTime.get(tag);
    }

    private void removeOldestTag() {
        // Since we are dealing with a LinkedHashMap, iterating over the map
        // will give us the tags in the order in which they were inserted.
        Iterator<Map.Entry<String, Long>> iterator = lastTagsWithTime.entrySet().iterator();
        if (iterator.hasNext()) {
            String key = iterator.next().getKey();
            lastTagsWithTime.remove(key);
            // Removing the evicted key from storage as well keeps the next constructor load the
            // same size as the map.
            dataStorage.remove(key);
        }
    }


}
