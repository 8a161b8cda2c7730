package eu.ralravik.javalib.utils.sort;

import java.util.List;

/**
 * Sorts a list in place.
 */
public interface ListSort<E> {

    /**
     * Changes the given list; nothing is returned.
     */
    void sort(List<E> list);
}
