package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * A list row that is filled straight from its node.
 */
public interface NodeRowModel extends NodeTypeRowModel {
    /**
     * The row's node; the view filler walks its subtree from here.
     */
    Node getNode();
}
