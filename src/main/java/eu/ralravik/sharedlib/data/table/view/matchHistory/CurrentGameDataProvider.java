package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.table.view.header.HeaderView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Node list of the current game: a header row and point-by-point rows, each with its own setup.
 */
public interface CurrentGameDataProvider<P extends MatchHistoryPointsView, H extends HeaderView> extends NodeDataProvider {
    NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, P> getRowSetupPoints();

    NodeRowSetup<NodeViewFiller<HeaderView>, H> getHeaderSetup();
}
