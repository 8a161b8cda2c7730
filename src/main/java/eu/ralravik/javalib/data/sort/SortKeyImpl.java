package eu.ralravik.javalib.data.sort;

/**
 * Builds the key again only when the comparator sees a change in the params.
 */
public class SortKeyImpl<T> implements SortKey {

    /**
     * Held by reference, so every rebuild reads the params' current values.
     */
    private final T params;
    private final SortKeyBuilder<T> sortKeyBuilder;
    private final SortKeyComparator sortKeyComparator;
    /**
     * Null until the first getSortKey call, which always builds it.
     */
    private String sortKey;

    public SortKeyImpl(T params, SortKeyBuilder<T> sortKeyBuilder, SortKeyComparator sortKeyComparator) {
        this.params = params;
        this.sortKeyBuilder = sortKeyBuilder;
        this.sortKeyComparator = sortKeyComparator;
    }

    @Override
    public String getSortKey() {
        // hasChanged is asked every time, so the comparator's cache stays in step with the params.
        if (sortKeyComparator.hasChanged() || sortKey == null) {
            // If the builder returns null, the key is rebuilt on every call.
            sortKey = sortKeyBuilder.getSortKey(params);
        }
        return sortKey;
    }
}
