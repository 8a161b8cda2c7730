package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Keeps what else a node says about the item made from it.
 */
public interface ExtendedNodeDataCollector<T> {
    /**
     * Called after the item exists, so the collector can key its data by it.
     */
    void collectForNode(T item, Node node);
}
