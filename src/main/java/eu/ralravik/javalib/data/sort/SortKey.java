package eu.ralravik.javalib.data.sort;

/**
 * The current sort key of an item.
 */
public interface SortKey {
    /**
     * May return a cached key; SortKeyImpl rebuilds it only on change.
     */
    String getSortKey();
}
