/*
 * Fills a score view once each node's children are done. A SCORE node pushes one participant's
 * value and its changed flag, and a ROW_SCORE node reports which participant serves and which lost
 * service. Because both happen in fillAfterChildren, if SCORE nodes sit under a ROW_SCORE node,
 * the service data is written after all of that row's scores.
 */
package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.model.PropertyValue;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;

public class MatchHistoryScoreNodeFiller implements NodeFiller<MatchHistoryScoreView> {
    /**
     * Always returns true, whatever the node type; no view call is made before children.
     */
    @Override
    public boolean fillBeforeChildren(Node node, MatchHistoryScoreView view) {
        return true;
    }

    @Override
    public void fillAfterChildren(Node node, MatchHistoryScoreView view) {
        switch (node.getType()) {
            case SCORE:
                ParticipantType participantType = PropertyValue.getParticipantType(node.getProperty(PropertyType.PARTICIPANT_TYPE));
                view.fillScore(participantType, node.getProperty(PropertyType.VALUE), PropertyValue.isTrue(node.getProperty(PropertyType.IS_CHANGED)));
                break;
            case ROW_SCORE:
                view.fillService(PropertyValue.getParticipantType(node.getProperty(PropertyType.SERVICE_PARTICIPANT_TYPE)));
                view.fillServiceLost(PropertyValue.getParticipantType(node.getProperty(PropertyType.SERVICE_LOST_PARTICIPANT_TYPE)));
                break;
        }
    }
}
