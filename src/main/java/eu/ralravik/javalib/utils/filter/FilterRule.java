package eu.ralravik.javalib.utils.filter;

public interface FilterRule<E> {

    /**
     * True keeps the item; false has it removed by the filter.
     */
    boolean isPassing(E item);
}
