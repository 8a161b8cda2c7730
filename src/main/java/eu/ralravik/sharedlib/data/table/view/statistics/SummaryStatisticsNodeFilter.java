package eu.ralravik.sharedlib.data.table.view.statistics;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeFilter;

/**
 * The summary tab shows only the statistics rows the feed does not mark optional (OPT 1).
 */
public class SummaryStatisticsNodeFilter implements NodeFilter {
    @Override
    public boolean isPassing(Node node) {
        // Optional rows are dropped; every other row passes, whatever its type.
        return !node.isOptional();
    }
}
