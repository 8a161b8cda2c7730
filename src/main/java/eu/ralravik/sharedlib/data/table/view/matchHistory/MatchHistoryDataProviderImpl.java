/*
 * Builds four row setups (header, score, points and current), each tying one NodeType to a filler
 * wrapped in NodeViewFiller and to the view it fills, then registers all four with one menu-tabs
 * data provider over the root node. Score rows are filled per participant by
 * MatchHistoryScoreNodeFiller, while points rows are written as one running text by
 * MatchHistoryPointsNodeFiller. Everything is built in the constructor; the getters only return
 * the stored, final instances.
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

/**
 * The type parameters let a caller get back a setup typed with its own concrete view class, while
 * each filler only depends on the base view interface, for example MatchHistoryScoreView for S.
 */
public class MatchHistoryDataProviderImpl<H extends HeaderView, S extends MatchHistoryScoreView, P extends MatchHistoryPointsView, C extends MatchHistoryCurrentView> implements MatchHistoryDataProvider<H, S, P, C> {

    private final NodeRowSetup<NodeViewFiller<HeaderView>, H> rowHeader;
    private final NodeRowSetup<NodeViewFiller<MatchHistoryScoreView>, S> rowScore;
    private final NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, P> rowPoints;
    private final NodeRowSetup<NodeViewFiller<MatchHistoryCurrentView>, C> rowCurrent;
    private final MenuTabsDataProvider menuTabsDataProvider;

    /**
     * All four setups are created first because the builder below takes the fields themselves, not
     * fresh copies made here.
     */
    public MatchHistoryDataProviderImpl(Node rootNode, H headerView, S scoreView, P pointsView, C currentView) {
        this.rowHeader = new NodeRowSetupImpl<NodeViewFiller<HeaderView>, H>(
                NodeType.HEADER,
                new NodeViewFiller<HeaderView>(new HeaderNodeFiller()),
                headerView
        );
        this.rowScore = new NodeRowSetupImpl<NodeViewFiller<MatchHistoryScoreView>, S>(
                NodeType.ROW_SCORE,
                new NodeViewFiller<MatchHistoryScoreView>(new MatchHistoryScoreNodeFiller()),
                scoreView
        );
        this.rowPoints = new NodeRowSetupImpl<NodeViewFiller<MatchHistoryPointsView>, P>(
                NodeType.ROW_POINTS,
                new NodeViewFiller<MatchHistoryPointsView>(new MatchHistoryPointsNodeFiller()),
                pointsView
        );
        this.rowCurrent = new NodeRowSetupImpl<NodeViewFiller<MatchHistoryCurrentView>, C>(
                NodeType.ROW_CURRENT,
                new NodeViewFiller<MatchHistoryCurrentView>(new MatchHistoryCurrentNodeFiller()),
                currentView
        );

        // Rows are added in the order header, score, points, current; a new row type only reaches
        // the provider if its setup is added to this chain before build().
        MenuTabsDataProviderBuilder builder = new MenuTabsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(rowHeader)
                .addRowSetup(rowScore)
                .addRowSetup(rowPoints)
                .addRowSetup(rowCurrent);
        menuTabsDataProvider = builder.build();
    }

    @Override
    public NodeRowSetup<NodeViewFiller<HeaderView>, H> getRowSetupHeader() {
        return rowHeader;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<MatchHistoryScoreView>, S> getRowSetupScore() {
        return rowScore;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, P> getRowSetupPoints() {
        return rowPoints;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<MatchHistoryCurrentView>, C> getRowSetupCurrent() {
        return rowCurrent;
    }

    @Override
    public MenuTabsDataProvider getDataProvider() {
        return menuTabsDataProvider;
    }
}
