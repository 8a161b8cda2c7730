package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.table.view.header.HeaderView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Node list of the match history. Header, score, points and current game rows each have their own
 * node type, filler and view.
 */
public interface MatchHistoryDataProvider<H extends HeaderView, S extends MatchHistoryScoreView, P extends MatchHistoryPointsView, C extends MatchHistoryCurrentView> extends NodeDataProvider {
    NodeRowSetup<NodeViewFiller<HeaderView>, H> getRowSetupHeader();

    NodeRowSetup<NodeViewFiller<MatchHistoryScoreView>, S> getRowSetupScore();

    NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, P> getRowSetupPoints();

    NodeRowSetup<NodeViewFiller<MatchHistoryCurrentView>, C> getRowSetupCurrent();
}
