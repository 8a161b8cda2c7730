package eu.ralravik.javalib.utils.filter;

import java.util.Collection;

/**
 * Removes the items that do not pass from a collection.
 */
public interface CollectionFilter<E> {

    <T extends Collection<E>> void filter(T itemsCollection);
}
