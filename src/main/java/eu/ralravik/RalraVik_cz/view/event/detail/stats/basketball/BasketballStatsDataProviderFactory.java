/*
 * Builds the data provider for the basketball player stats table from a root node. Two static row
 * setups describe the table. The HEADER setup has name, points, assistance and rebounds and is
 * rendered by BasketballHeaderStatsViewHolder. The ROW setup adds the flag column and uses
 * BasketballRowStatsViewHolder. makeDataProvider feeds the root node and both setups into
 * StatsDataProviderBuilder, and no summary setup of its own is defined.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderBuilder;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsRowSetup;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsRowSetupImpl;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.basketball.BasketballNodeId;

import java.util.Arrays;

public final class BasketballStatsDataProviderFactory implements StatsDataProviderFactory {
    /**
     * This setup is static, so every provider made by this factory receives the same instance. Its
     * final argument is null, unlike the filtered summary setup in StatisticsDataProviderFactory.
     */
    private static final StatsRowSetup<BasketballNodeId> header = new StatsRowSetupImpl<>(
            NodeType.HEADER,
            Arrays.asList(
                    BasketballNodeId.PARTICIPANT_NAME,
                    BasketballNodeId.POINTS,
                    BasketballNodeId.ASSISTANCE,
                    BasketballNodeId.REBOUNDS
            ),
            BasketballHeaderStatsViewHolder.class,
            R.layout.fragment_event_detail_tab_stats_header_layout,
            null
    );

    private static final StatsRowSetup<BasketballNodeId> row = new StatsRowSetupImpl<>(
            NodeType.ROW,
            Arrays.asList(
                    BasketballNodeId.FLAG_ID,
                    BasketballNodeId.PARTICIPANT_NAME,
                    BasketballNodeId.POINTS,
                    BasketballNodeId.ASSISTANCE,
                    BasketballNodeId.REBOUNDS
            ),
            BasketballRowStatsViewHolder.class,
            R.layout.fragment_event_detail_tab_stats_row_layout,
            null
    );

    @Override
    public StatsDataProvider makeDataProvider(Node rootNode) {
        return new StatsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(header)
                .addRowSetup(row)
                .build();
    }

    @Override
    public StatsDataProvider makeSummaryDataProvider(Node rootNode) {
        // Summary requests go to EMPTY_FACTORY, so basketball adds no summary setups of its own.
        return EMPTY_FACTORY.makeSummaryDataProvider(rootNode);
    }
}
