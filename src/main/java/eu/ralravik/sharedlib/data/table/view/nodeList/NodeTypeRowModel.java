package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.NodeType;

public interface NodeTypeRowModel {
    /**
     * The row's kind, matching the node type of a row setup.
     */
    NodeType getNodeType();
}
