/*
 * Collects filter rules in the order they are added and turns them into a CollectionFilterImpl.
 * Each addRule returns the builder, so calls can be chained before build.
 */
package eu.ralravik.javalib.utils.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionFilterBuilder<E> {

    private List<FilterRule<E>> rules;

    public CollectionFilterBuilder() {
        rules = new ArrayList<>();
    }

    public CollectionFilterBuilder<E> addRule(FilterRule<E> rule) {
        rules.add(rule);

        return this;
    }

    public CollectionFilterBuilder<E> addRule(Collection<FilterRule<E>> rule) {
        rules.addAll(rule);

        return this;
    }

    /**
     * The rules are copied into an array, so rules added after build do not change the returned
     * filter.
     */
    public CollectionFilter<E> build() {
        FilterRule[] rulesArr = new FilterRule[rules.size()];

        rules.toArray(rulesArr);

        return new CollectionFilterImpl<>(rulesArr);
    }

}
