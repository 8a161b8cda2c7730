/*
 * Remembers which notification tags were already handled, keeping at most 100 tags in insertion
 * order. The constructor loads the set saved under one storage key, so handled state survives
 * restarts. Each markHandled saves the whole set again. Both public methods are synchronized on
 * the instance, so the in-memory set and its stored copy change together.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import eu.ralravik.javalib.storage.DataStorage;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

final class NotificationTrackerImpl implements NotificationTracker {

    private static final int MAX_TAGS_IN_MEMORY = 100;
    private static final String PREFS_HANDLED_TAGS = "PREFS_HANDLED_TAGS";

    private final DataStorage dataStorage;
    private Set<String> handledTags = new LinkedHashSet<>();

    public NotificationTrackerImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;

        Set<String> fromPrefs = dataStorage.getStringSet(PREFS_HANDLED_TAGS, new LinkedHashSet<String>());
        handledTags.addAll(fromPrefs);
    }

    @Override
    public synchronized boolean isHandled(String tag) {
        return handledTags.contains(tag);
    }

    @Override
    public synchronized void markHandled(String tag) {
        // At 100 tags the oldest is dropped before the add. Re-marking a tag already present still
        // evicts one and leaves that tag in its old position, so the size falls to 99.
        if (handledTags.size() >= MAX_TAGS_IN_MEMORY) {
            removeOldestTag();
        }

        handledTags.add(tag);

        dataStorage.putStringSet(PREFS_HANDLED_TAGS, handledTags);
    }

    private void removeOldestTag() {
        // Since we are dealing with a LinkedHashSet, iterating over the set
        // will give us the tags in the order in which they were inserted.
        final Iterator<String> iterator = handledTags.iterator();
        if (iterator.hasNext()) {
            handledTags.remove(iterator.next());
        }
    }

}
