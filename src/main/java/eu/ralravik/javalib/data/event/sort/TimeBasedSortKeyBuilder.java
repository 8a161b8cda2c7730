/*
 * Wraps another sort key builder and prefixes its key with the event start time as unpadded
 * decimal. String order matches time order only while start times have the same digit count.
 */
package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

public class TimeBasedSortKeyBuilder<T extends DefaultSortKeyParams> implements SortKeyBuilder<T> {

    private final SortKeyBuilder<T> defaultSortKeyBuilder;

    public TimeBasedSortKeyBuilder(SortKeyBuilder<T> defaultSortKeyBuilder) {
        this.defaultSortKeyBuilder = defaultSortKeyBuilder;
    }

    @Override
    public String getSortKey(T params) {
        String defaultSortKey = defaultSortKeyBuilder.getSortKey(params);
        return String.valueOf(params.getStartTime()) + defaultSortKey;
    }

}
