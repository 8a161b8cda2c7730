package eu.ralravik.sharedlib.data.table.view.matchComments;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Node list of match comments; comment rows are filled through the comment row setup.
 */
public interface MatchCommentsDataProvider<MCV extends MatchCommentsCommentView> extends NodeDataProvider {
    NodeRowSetup<NodeViewFiller<MatchCommentsCommentView>, MCV> getRowSetupComment();
}
