/*
 * Set of holders without duplicates, with an empty check and copies of its contents on request.
 */
package eu.ralravik.javalib.data.context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class HolderCollectionImpl<H extends ContextHolder> implements HolderCollection<H> {

    private final Set<H> holders = new HashSet<>();

    @Override
    public void add(H holder) {
        holders.add(holder);
    }

    @Override
    public void remove(H holder) {
        holders.remove(holder);
    }

    @Override
    public boolean isEmpty() {
        return holders.isEmpty();
    }

    @Override
    public Collection<H> getAll() {
        // return copy to prevent ConcurrentModificationException
        return new HashSet<>(holders);
    }

    @Override
    public void clear() {
        // Every holder is told its context is destroyed before the set is emptied, so each gets
        // the callback once.
        for (H holder : holders) {
            holder.onContextDestroyed();
        }
        holders.clear();
    }

}
