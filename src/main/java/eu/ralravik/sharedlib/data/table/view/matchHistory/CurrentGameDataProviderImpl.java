/*
 * Wires a header row and a points row to caller-supplied views and registers both with one
 * menu-tabs data provider built over the given root node. Each row setup pairs a node type with a
 * filler wrapped in NodeViewFiller and the view that filler writes to. All three fields are built
 * once in the constructor and are final, and the getters return the same setup objects that were
 * handed to the builder.
 */
package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.header.HeaderNodeFiller;
import eu.ralravik.sharedlib.data.table.view.header.HeaderView;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProviderBuilder;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public class CurrentGameDataProviderImpl<P extends MatchHistoryPointsView, H extends HeaderView> implements CurrentGameDataProvider<P, H> {

    private final NodeRowSetup<NodeViewFiller<HeaderView>, H> header;
    private final NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, P> rowPoints;
    private final MenuTabsDataProvider menuTabsDataProvider;

    public CurrentGameDataProviderImpl(Node rootNode, P pointsView, H headerView) {
        header = new NodeRowSetupImpl<NodeViewFiller<HeaderView>, H>(
                NodeType.HEADER,
                new NodeViewFiller<HeaderView>(new HeaderNodeFiller()),
                headerView
        );

        rowPoints = new NodeRowSetupImpl<NodeViewFiller<MatchHistoryPointsView>, P>(
                NodeType.ROW_POINTS,
                new NodeViewFiller<MatchHistoryPointsView>(new MatchHistoryPointsNodeFiller()),
                pointsView
        );

        // Both setups must exist before this builder runs, because they are passed in by
        // reference; header is added before points, so the builder receives them in that order.
        menuTabsDataProvider = new MenuTabsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(header)
                .addRowSetup(rowPoints)
                .build();
    }

    @Override
    public NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, P> getRowSetupPoints() {
        return rowPoints;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<HeaderView>, H> getHeaderSetup() {
        return header;
    }

    @Override
    public MenuTabsDataProvider getDataProvider() {
        return menuTabsDataProvider;
    }
}
