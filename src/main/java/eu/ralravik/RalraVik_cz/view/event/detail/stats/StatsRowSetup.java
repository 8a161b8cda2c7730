package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.sharedlib.data.table.model.NodeFilter;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;

import java.util.ArrayList;

/**
 * How the rows of one node type are shown: which values, in which holder and layout, and which
 * nodes pass (a null filter lets all pass).
 */
public interface StatsRowSetup<K> {
    NodeType getNodeType();

    Class<? extends StatsViewFiller.StatsViewHolder<K>> getHolderClass();

    /**
     * Layout resource inflated for each row of this type.
     */
    int getRowLayout();

    /**
     * Keys of the values shown in the row, in list order.
     */
    ArrayList<K> getValueKeyList();

    NodeFilter getNodeFilter();
}
