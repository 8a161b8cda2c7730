package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.model.PropertyValue;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;

/**
 * Fills the current game row: its label and the serving participant.
 */
public class MatchHistoryCurrentNodeFiller implements NodeFiller<MatchHistoryCurrentView> {
    @Override
    public boolean fillBeforeChildren(Node node, MatchHistoryCurrentView view) {
        // Only a ROW_CURRENT node fills the view; any other node leaves it untouched.
        if (node.getType() == NodeType.ROW_CURRENT) {
            view.fillCurrentGameText();
            view.fillService(PropertyValue.getParticipantType(node.getProperty(PropertyType.SERVICE_PARTICIPANT_TYPE)));
        }
        // Returning false keeps the walk from visiting this node's children; fillAfterChildren
        // still runs.
        return false;
    }

    @Override
    public void fillAfterChildren(Node node, MatchHistoryCurrentView view) {
    }
}
