package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Fills a view from one node of a row's subtree. fillBeforeChildren returns whether the node's
 * children are to be filled too; fillAfterChildren runs after them.
 */
public interface NodeFiller<V> {
    /**
     * Returning false skips the children, but fillAfterChildren still runs.
     */
    boolean fillBeforeChildren(Node node, V view);

    void fillAfterChildren(Node node, V view);
}
