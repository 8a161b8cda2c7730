package eu.ralravik.sharedlib.data.table.view.header;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;

/**
 * A header shows the VALUE of its HEADER node; its children are not visited.
 */
public class HeaderNodeFiller implements NodeFiller<HeaderView> {
    @Override
    public boolean fillBeforeChildren(Node node, HeaderView view) {
        // Other node types leave the view unchanged.
        if (node.getType() == NodeType.HEADER) {
            view.fillHeaderName(node.getProperty(PropertyType.VALUE));
        }
        // Returned for every node type, so no child is ever filled into a header view.
        return false;
    }

    @Override
    public void fillAfterChildren(Node node, HeaderView view) {
    }
}
