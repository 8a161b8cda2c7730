/*
 * Builds data providers for the event statistics table, where each row compares a home value with
 * an away value. The full provider uses a HEADER setup with a single title column and a ROW setup
 * with name, home and away columns. The summary provider uses only rowSummary, which has the same
 * columns, holder and layout but passes a SummaryStatisticsNodeFilter. Both providers turn off the
 * border between rows.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderBuilder;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsRowSetup;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsRowSetupImpl;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.statistics.StatisticsNodeId;
import eu.ralravik.sharedlib.data.table.view.statistics.SummaryStatisticsNodeFilter;

import java.util.Arrays;

public class StatisticsDataProviderFactory implements StatsDataProviderFactory {

    /**
     * The header has one column, HEADER_NAME, rendered by StatisticsHeaderViewHolder into the
     * statistics header layout.
     */
    private static final StatsRowSetup<StatisticsNodeId> header = new StatsRowSetupImpl<>(
            NodeType.HEADER,
            Arrays.asList(
                    StatisticsNodeId.HEADER_NAME
            ),
            StatisticsHeaderViewHolder.class,
            R.layout.fragment_event_detail_tab_statistics_header_layout,
            null
    );

    private static final StatsRowSetup<StatisticsNodeId> row = new StatsRowSetupImpl<>(
            NodeType.ROW,
            Arrays.asList(
                    StatisticsNodeId.STAT_NAME,
                    StatisticsNodeId.STAT_HOME,
                    StatisticsNodeId.STAT_AWAY
            ),
            StatisticsRowViewHolder.class,
            R.layout.fragment_event_detail_tab_statistics_row_layout,
            null
    );

    /**
     * This setup differs from row only in its last argument, the SummaryStatisticsNodeFilter. It
     * is the one place this factory passes a filter, and which nodes pass is decided by that
     * class.
     */
    private static final StatsRowSetup<StatisticsNodeId> rowSummary = new StatsRowSetupImpl<>(
            NodeType.ROW,
            Arrays.asList(
                    StatisticsNodeId.STAT_NAME,
                    StatisticsNodeId.STAT_HOME,
                    StatisticsNodeId.STAT_AWAY
            ),
            StatisticsRowViewHolder.class,
            R.layout.fragment_event_detail_tab_statistics_row_layout,
            new SummaryStatisticsNodeFilter()
    );

    @Override
    public StatsDataProvider makeDataProvider(Node rootNode) {
        return new StatsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(header)
                .addRowSetup(row)
                .disableBorderBetweenRows()
                .build();
    }

    @Override
    public StatsDataProvider makeSummaryDataProvider(Node rootNode) {
        // Only rowSummary is registered, so the summary provider has no header setup.
        return new StatsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(rowSummary)
                .disableBorderBetweenRows()
                .build();
    }

}
