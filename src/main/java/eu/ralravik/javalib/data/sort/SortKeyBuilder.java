package eu.ralravik.javalib.data.sort;

/**
 * Turns params into a string that orders items when compared as text.
 */
public interface SortKeyBuilder<T> {
    /**
     * SortKeyImpl calls this only when the params changed, so the key must depend on the params
     * alone.
     */
    String getSortKey(T params);
}
