package eu.ralravik.sharedlib.data.table.view.list;

/**
 * Makes the list items of a table: one per row model, plus the borders between them.
 */
public interface RowViewFactory<V, K> {
    V makeRow(K model);

    V makeBorderThin();

    V makeBorder();

    /**
     * True means rows follow each other with no border item between them.
     */
    boolean isBorderBetweenRowsDisabled();
}
