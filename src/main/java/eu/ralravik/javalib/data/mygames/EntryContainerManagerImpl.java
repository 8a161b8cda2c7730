package eu.ralravik.javalib.data.mygames;

import java.util.Map;
import java.util.Set;

/**
 * Removes entries from a shared container and reports the change once per call.
 */
public class EntryContainerManagerImpl<K> {

    /**
     * This is the owner's map, not a copy, so removals here change it directly.
     */
    private final Map<K, ?> container;
    private final EntryContainerManagerListener listener;

    public EntryContainerManagerImpl(Map<K, ?> container, EntryContainerManagerListener listener) {
        this.container = container;
        this.listener = listener;
    }

    /**
     * Keys that are not in the container are skipped; the listener runs only when something was
     * removed.
     */
    public void removeEntries(Set<K> keys) {
        boolean changed = false;
        for (K key : keys) {
            // A key mapped to null counts as absent, because remove also returns null for it.
            if (container.remove(key) != null) {
                changed = true;
            }
        }
        // There is one onChanged per call however many keys went, so listeners refresh once.
        if (changed) {
            listener.onChanged();
        }
    }
}
