package eu.ralravik.javalib.utils.sort;

/**
 * Gives the key that an item is sorted by.
 */
public interface SortKeyProvider<K, E> {

    /**
     * Called on every comparison, so the same item must give equal keys.
     */
    K getSortKey(E item);
}
