package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Builds the statistics list of a sport from the parsed node tree: the full table and the short
 * one for the summary tab.
 */
public interface StatsDataProviderFactory {

    /**
     * For sports without statistics: every provider is empty.
     */
    StatsDataProviderFactory EMPTY_FACTORY = new EmptyStatsDataProviderFactory();

    /**
     * rootNode is the top of the parsed tree, not a single statistics row.
     */
    StatsDataProvider makeDataProvider(Node rootNode);

    StatsDataProvider makeSummaryDataProvider(Node rootNode);
}
