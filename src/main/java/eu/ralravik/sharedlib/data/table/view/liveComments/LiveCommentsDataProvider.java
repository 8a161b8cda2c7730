package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * One row setup per live comment row kind (comment, ball and over). Each pairs a filler with its
 * view type.
 */
public interface LiveCommentsDataProvider<CV extends LiveCommentsCommentView, BV extends LiveCommentsBallView, OV extends LiveCommentsOverView> extends NodeDataProvider {
    NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, CV> getRowSetupComment();

    NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, BV> getRowSetupBall();

    NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, OV> getRowSetupOver();
}
