package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Walks a row node depth first through its node filler: each node is filled before its children,
 * which are visited only when the filler asks for them, and once more after them.
 */
public class NodeViewFiller<V> {

    private final NodeFiller<V> nodeFiller;

    public NodeViewFiller(NodeFiller<V> nodeFiller) {
        this.nodeFiller = nodeFiller;
    }

    public void fill(Node node, V view) {
        if (nodeFiller.fillBeforeChildren(node, view)) {
            // Children are filled in index order into the same view.
            for (int i = 0, c = node.getChildrenCount(); i < c; i++) {
                fill(node.getChild(i), view);
            }
        }
        // Runs whether or not children were visited, so a filler can close what it opened before
        // them.
        nodeFiller.fillAfterChildren(node, view);
    }
}
