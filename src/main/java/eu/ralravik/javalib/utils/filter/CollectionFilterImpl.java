/*
 * Removes, in place, each element of a collection that fails at least one rule, so only elements
 * passing every rule remain.
 */
package eu.ralravik.javalib.utils.filter;

import java.util.Collection;
import java.util.Iterator;

public class CollectionFilterImpl<E> implements CollectionFilter<E> {

    private final FilterRule<E>[] filterRules;

    public CollectionFilterImpl(FilterRule<E>... filterRules) {
        this.filterRules = filterRules;
    }

    @Override
    public <T extends Collection<E>> void filter(T itemsCollection) {
        Iterator<E> iterator = itemsCollection.iterator();
        while (iterator.hasNext()) {
            final E item = iterator.next();
            // Rules are checked in array order and checking stops at the first failure. With no
            // rules, nothing is removed.
            for (int x = 0; x < filterRules.length; x++) {
                if (!filterRules[x].isPassing(item)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

}
