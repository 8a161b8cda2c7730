/*
 * Builds the match-history tab. One MatchHistoryDataProviderImpl is created from the root node and
 * four row views, and for each of its four row setups (header, score, points, current) a
 * convert-view manager is made that pairs a holder class, a layout and a holder filler. These
 * managers are registered by node type and merged into one row factory, which together with the
 * data provider and an analytics type forms the returned tab provider.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.text.SpannableStringBuilder;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;

public class MatchHistoryViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory {
    /**
     * Only read by makeMenuTabsViewDataProvider, and each call builds a fresh data provider and
     * fresh row views from them.
     */
    private Node nodeRoot;
    private int sportId;
    private TypefaceProvider typefaceProvider;

    public MatchHistoryViewDataProviderFactoryImpl(Node nodeRoot, int sportId, TypefaceProvider typefaceProvider) {
        this.nodeRoot = nodeRoot;
        this.sportId = sportId;
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public MenuTabsViewDataProvider makeMenuTabsViewDataProvider() {

        // The casts below expect each row setup's getNodeViewImpl to return a view of the matching
        // implementation type created here; any other type fails with ClassCastException at that
        // cast.
        MatchHistoryDataProviderImpl dataProvider = new MatchHistoryDataProviderImpl<>(nodeRoot,
                new HeaderViewImpl(),
                new MatchHistoryScoreViewImpl(sportId),
                new MatchHistoryPointsViewImpl(new SpannableStringBuilder(), typefaceProvider),
                new MatchHistoryCurrentViewImpl(sportId)
        );

        // Collects one convert-view manager per node type, so the list can choose a layout and
        // filler from each row's node type.
        NodeTypesConvertViewManagerBuilder convertViewManagerBuilder = new NodeTypesConvertViewManagerBuilder<>();

        NodeRowSetup rowSetupHeader = dataProvider.getRowSetupHeader();
        // Header rows reuse the statistics tab's header layout and holder, filled through the data
        // provider's own header view and filler.
        ConvertViewManager convertViewManagerHeader = new NodeConvertViewManager<>(
                HeaderViewHolder.class,
                R.layout.fragment_event_detail_tab_statistics_header_layout,
                new HeaderHolderFiller<>(
                        (HeaderViewImpl) rowSetupHeader.getNodeViewImpl(),
                        rowSetupHeader.getNodeViewFiller()
                )
        ).getConvertViewManager();
        convertViewManagerBuilder.setNodeTypeConvertViewManager(rowSetupHeader.getNodeType(), convertViewManagerHeader);

        NodeRowSetup rowSetupScore = dataProvider.getRowSetupScore();
        // The score filler holds the single MatchHistoryScoreViewImpl and attaches it to each
        // holder in turn, so every score row is bound through that one instance.
        ConvertViewManager convertViewManagerScore = new NodeConvertViewManager<>(
                MatchHistoryScoreViewHolder.class,
                R.layout.fragment_event_detail_tab_match_history_row_score,
                new MatchHistoryScoreHolderFiller<>(
                        (MatchHistoryScoreViewImpl) rowSetupScore.getNodeViewImpl(),
                        rowSetupScore.getNodeViewFiller()
                )
        ).getConvertViewManager();
        convertViewManagerBuilder.setNodeTypeConvertViewManager(rowSetupScore.getNodeType(), convertViewManagerScore);

        NodeRowSetup rowSetupPoints = dataProvider.getRowSetupPoints();
        // Points rows follow the same pattern with their own holder class, layout and filler
        // wrapped around the points view.
        ConvertViewManager convertViewManagerPoints = new NodeConvertViewManager<>(
                MatchHistoryPointsViewHolder.class,
                R.layout.fragment_event_detail_tab_match_history_row_points,
                new MatchHistoryPointsHolderFiller<>(
                        (MatchHistoryPointsViewImpl) rowSetupPoints.getNodeViewImpl(),
                        rowSetupPoints.getNodeViewFiller()
                )
        ).getConvertViewManager();
        convertViewManagerBuilder.setNodeTypeConvertViewManager(rowSetupPoints.getNodeType(), convertViewManagerPoints);

        NodeRowSetup rowSetupCurrent = dataProvider.getRowSetupCurrent();
        // Current-state rows are wired the same way, using the view built from the sport id above.
        ConvertViewManager convertViewManagerCurrent = new NodeConvertViewManager<>(
                MatchHistoryCurrentViewHolder.class,
                R.layout.fragment_event_detail_tab_match_history_row_current,
                new MatchHistoryCurrentHolderFiller<>(
                        (MatchHistoryCurrentViewImpl) rowSetupCurrent.getNodeViewImpl(),
                        rowSetupCurrent.getNodeViewFiller()
                )
        ).getConvertViewManager();
        convertViewManagerBuilder.setNodeTypeConvertViewManager(rowSetupCurrent.getNodeType(), convertViewManagerCurrent);

        // The data provider supplies the rows, the factory turns each row into a view through the
        // per-type managers, and the analytics type tags this tab as the match-history detail tab.
        return new MenuTabsViewDataProviderImpl(
                dataProvider.getDataProvider(),
                new TabListableRowViewFactory<>(
                        convertViewManagerBuilder.createNodeTypesConvertViewManager(),
                        true
                ),
                AnalyticsEvent.Type.SCN_TAB_DETAIL_MATCH_HISTORY
        );
    }
}
