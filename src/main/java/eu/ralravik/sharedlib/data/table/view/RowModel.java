package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

import java.util.Set;

/**
 * A table row as values by key.
 */
public interface RowModel<K> extends NodeTypeRowModel {
    Set<K> getKeys();

    /**
     * StatsViewFiller asks only for keys returned by getKeys().
     */
    String getValue(K cellType);
}
