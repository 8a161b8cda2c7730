package eu.ralravik.javalib.utils.sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts items by the keys from a key provider, compared with the given comparator. The sort is
 * stable, so items with equal keys keep their order.
 */
public class ListSortImpl<K, E> implements ListSort<E> {

    private final SortKeyProvider<K, E> sortKeyProvider;
    private final Comparator<K> comparator;

    public ListSortImpl(SortKeyProvider<K, E> sortKeyProvider, Comparator<K> comparator) {
        this.sortKeyProvider = sortKeyProvider;
        this.comparator = comparator;
    }

    @Override
    public void sort(List<E> list) {
        // Collections.sort fails on unmodifiable lists.
        Collections.sort(list, new Comparator<E>() {
            @Override
            public int compare(E lhs, E rhs) {
                // Keys are fetched again on every comparison, so getSortKey runs several times per
                // item and must give the same key each time.
                return comparator.compare(sortKeyProvider.getSortKey(lhs), sortKeyProvider.getSortKey(rhs));
            }
        });
    }
}
