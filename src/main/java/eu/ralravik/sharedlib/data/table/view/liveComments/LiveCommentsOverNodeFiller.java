package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;

/**
 * Fills an over row with the over's text (its VALUE).
 */
public class LiveCommentsOverNodeFiller implements NodeFiller<LiveCommentsOverView> {
    @Override
    public boolean fillBeforeChildren(Node node, LiveCommentsOverView view) {
        // Only ROW_CRICKET_OVER nodes are filled; other types leave the over text as it was.
        if (node.getType() == NodeType.ROW_CRICKET_OVER) {
            view.fillOverText(node.getProperty(PropertyType.VALUE));
        }
        // Always false, so an over row's children are not filled into this view.
        return false;
    }

    @Override
    public void fillAfterChildren(Node node, LiveCommentsOverView view) {
    }
}
