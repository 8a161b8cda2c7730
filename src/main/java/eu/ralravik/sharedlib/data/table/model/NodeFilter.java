package eu.ralravik.sharedlib.data.table.model;

/**
 * Decides whether a row node is shown.
 */
public interface NodeFilter {
    /**
     * True keeps the row; false leaves it out.
     */
    boolean isPassing(Node node);
}
