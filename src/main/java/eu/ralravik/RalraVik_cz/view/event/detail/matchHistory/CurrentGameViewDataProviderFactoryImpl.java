/*
 * Builds the list data provider for a current-game points tab from a root Node and a
 * TypefaceProvider. It creates a CurrentGameDataProviderImpl with a points view and a header view.
 * The header node type is mapped to the statistics header layout, filled through
 * HeaderHolderFiller, and the points node type to the points row layout, filled through
 * MatchHistoryPointsHolderFiller. Both managers and the provider end up in one
 * MenuTabsViewDataProviderImpl.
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
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.matchHistory.CurrentGameDataProviderImpl;

public class CurrentGameViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory {

    private Node nodeRoot;
    /**
     * Passed on to the points view, which asks it for the bold typeface used by its special-text
     * spans.
     */
    private TypefaceProvider typefaceProvider;

    public CurrentGameViewDataProviderFactoryImpl(Node nodeRoot, TypefaceProvider typefaceProvider) {
        this.nodeRoot = nodeRoot;
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public MenuTabsViewDataProvider makeMenuTabsViewDataProvider() {
        // The points view gets its own SpannableStringBuilder. pointsBegin clears it and the later
        // append calls refill it, so no new builder is allocated per row.
        CurrentGameDataProviderImpl dataProviderFactory = new CurrentGameDataProviderImpl(
                nodeRoot,
                new MatchHistoryPointsViewImpl(
                        new SpannableStringBuilder(),
                        typefaceProvider
                ),
                new HeaderViewImpl()
        );
        // The header cast requires the provider to return a HeaderViewImpl, and the points cast
        // requires a MatchHistoryPointsViewImpl; either mismatch throws ClassCastException when
        // this method runs.
        NodeTypesConvertViewManagerBuilder builder = new NodeTypesConvertViewManagerBuilder();

        // Header standard row
        builder.setNodeTypeConvertViewManager(
                dataProviderFactory.getHeaderSetup().getNodeType(),
                (new NodeConvertViewManager<HeaderViewHolder>(
                        HeaderViewHolder.class,
                        R.layout.fragment_event_detail_tab_statistics_header_layout,
                        new HeaderHolderFiller<>(
                                (HeaderViewImpl) dataProviderFactory.getHeaderSetup().getNodeViewImpl(),
                                dataProviderFactory.getHeaderSetup().getNodeViewFiller()
                        )
                )).getConvertViewManager()
        );

        // Points row
        builder.setNodeTypeConvertViewManager(
                dataProviderFactory.getRowSetupPoints().getNodeType(),
                (new NodeConvertViewManager<MatchHistoryPointsViewHolder>(
                        MatchHistoryPointsViewHolder.class,
                        R.layout.fragment_event_detail_tab_summary_row_points,
                        new MatchHistoryPointsHolderFiller<>(
                                (MatchHistoryPointsViewImpl) dataProviderFactory.getRowSetupPoints().getNodeViewImpl(),
                                dataProviderFactory.getRowSetupPoints().getNodeViewFiller()
                        )
                )).getConvertViewManager()
        );

        // This factory passes true to TabListableRowViewFactory, where the two comment factories
        // pass false; its analytics type is null.
        return new MenuTabsViewDataProviderImpl(
                dataProviderFactory.getDataProvider(),
                new TabListableRowViewFactory(builder.createNodeTypesConvertViewManager(), true),
                null
        );
    }
}
