package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.NodeType;

/**
 * A row kind of a node list: its node type, the filler for it and the view it is filled into.
 */
public interface NodeRowSetup<F extends NodeViewFiller<?>, V> {
    /**
     * Rows of this node type use this setup's filler and view.
     */
    NodeType getNodeType();

    F getNodeViewFiller();

    V getNodeViewImpl();
}
