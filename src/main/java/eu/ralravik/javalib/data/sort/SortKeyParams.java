package eu.ralravik.javalib.data.sort;

/**
 * Values a sort key is built from.
 */
public interface SortKeyParams {
    /**
     * @return the values the key depends on, always in the same order; a change in any of them
     * means the key must be built again
     */
    Object[] getKeyMembers();
}
