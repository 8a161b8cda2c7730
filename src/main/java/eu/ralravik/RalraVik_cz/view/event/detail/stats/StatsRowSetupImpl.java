/*
 * Holds the display settings for one stats node type: which value keys feed its row model, which
 * holder class and layout render it, and an optional node filter.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.sharedlib.data.table.model.NodeFilter;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.ValueKey;

import java.util.ArrayList;
import java.util.List;

public class StatsRowSetupImpl<K extends Enum & ValueKey> implements StatsRowSetup<K> {

    private final NodeType nodeType;
    private final Class<? extends StatsViewFiller.StatsViewHolder<K>> holderClass;
    private final int rowLayout;
    /**
     * A copy of the caller's list, so later changes to that list do not reach it; the getter
     * returns this copy itself.
     */
    private final ArrayList<K> valueKeyList;
    /**
     * May be null; StatsDataProviderImpl sets a filter for the node type only when it is not.
     */
    private final NodeFilter nodeFilter;

    public StatsRowSetupImpl(NodeType nodeType, List<K> valueKeyList, Class<? extends StatsViewFiller.StatsViewHolder<K>> holderClass, int rowLayout, NodeFilter nodeFilter) {
        this.nodeType = nodeType;
        this.holderClass = holderClass;
        this.rowLayout = rowLayout;
        // The copy means a null list throws NullPointerException here.
        this.valueKeyList = new ArrayList<K>(valueKeyList);
        this.nodeFilter = nodeFilter;
    }

    @Override
    public NodeType getNodeType() {
        return nodeType;
    }

    @Override
    public Class<? extends StatsViewFiller.StatsViewHolder<K>> getHolderClass() {
        return holderClass;
    }

    @Override
    public int getRowLayout() {
        return rowLayout;
    }

    @Override
    public ArrayList<K> getValueKeyList() {
        return valueKeyList;
    }

    @Override
    public NodeFilter getNodeFilter() {
        return nodeFilter;
    }
}
