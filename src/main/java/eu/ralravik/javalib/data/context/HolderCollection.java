package eu.ralravik.javalib.data.context;

import java.util.Collection;

/**
 * The holders registered with one context.
 */
public interface HolderCollection<H> {
    void add(H holder);

    void remove(H holder);

    /**
     * Lets the owner tell when the last holder is gone.
     */
    boolean isEmpty();

    Collection<H> getAll();

    void clear();
}
