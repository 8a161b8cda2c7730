package eu.ralravik.javalib.data.sort;

/**
 * Tells whether the values a sort key depends on changed since the last call.
 */
public interface SortKeyComparator {
    /**
     * Each call moves the baseline, so a second call with nothing changed in between returns
     * false.
     */
    boolean hasChanged();
}
