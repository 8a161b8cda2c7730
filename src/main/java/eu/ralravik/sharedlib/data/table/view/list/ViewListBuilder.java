/*
 * Expands row models into a view list with separator views placed between them, using one factory
 * for both the rows and the borders.
 */
package eu.ralravik.sharedlib.data.table.view.list;

import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

import java.util.ArrayList;
import java.util.List;

public class ViewListBuilder<V, K extends NodeTypeRowModel>  {

    final private RowViewFactory<V, K> rowViewFactory;

    public ViewListBuilder(RowViewFactory<V, K> rowViewFactory) {
        this.rowViewFactory = rowViewFactory;
    }

    public List<V> buildFrom(List<K> nodeRows) {
        List<V> rows = new ArrayList<V>();

        boolean isPreviousHeader = false;
        for (K nodeRow: nodeRows) {
            V row = rowViewFactory.makeRow(nodeRow);
            final boolean empty = rows.isEmpty();
            // Header rows, and the row right after a header, get a thin border before them; other
            // rows get a regular border unless borders are disabled; the first row gets none.
            // Example: HEADER, A, B gives header, thin, A, border, B, border.
            if (nodeRow.getNodeType() == NodeType.HEADER || isPreviousHeader) {
                if (!empty) {
                    rows.add(rowViewFactory.makeBorderThin());
                }
            } else {
                if (!empty && !rowViewFactory.isBorderBetweenRowsDisabled()) {
                    rows.add(rowViewFactory.makeBorder());
                }
            }
            isPreviousHeader = nodeRow.getNodeType() == NodeType.HEADER;
            rows.add(row);
        }

        // A closing border follows the last row unless borders are disabled; an empty input gives
        // an empty list.
        if (!rows.isEmpty() && !rowViewFactory.isBorderBetweenRowsDisabled()) {
            rows.add(rowViewFactory.makeBorder());
        }

        return rows;
    }
}
