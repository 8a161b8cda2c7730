/*
 * Collects a convert view manager per node type for stats rows and then hands the whole map to a
 * StatsConvertViewManager. Each registration assembles a manager from a new holder filler, a
 * holder factory for the given holder class and a view factory that inflates the given layout.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.RowModel;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;

import java.util.EnumMap;
import java.util.Map;

public final class StatsConvertViewManagerBuilder<K> {

    /**
     * EnumMap keyed by node type, so registering the same type twice replaces the earlier manager
     * rather than adding a second one.
     */
    private final Map<NodeType, ConvertViewManager<RowModel<K>>> convertViewManagerMap = new EnumMap<NodeType, ConvertViewManager<RowModel<K>>>(NodeType.class);

    public StatsConvertViewManagerBuilder<K> setNodeTypeConvertViewManager(
            NodeType nodeType,
            Class<? extends StatsViewFiller.StatsViewHolder<K>> viewHolderClass,
            int rowLayout
    ) {
        // A fresh filler wrapper per node type; the holder and view factories differ only by the
        // holder class and layout passed in.
        StatsViewHolderFillerWrapper holderFiller = new StatsViewHolderFillerWrapper<K>();
        ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(viewHolderClass);
        InflaterViewFactory viewFactory = new InflaterViewFactory(rowLayout);
        convertViewManagerMap.put(nodeType,
                new ConvertViewManagerImpl<StatsViewFiller.StatsViewHolder<K>, RowModel<K>>(
                        holderFiller, holderFactory, viewFactory)
        );
        return this;
    }

    /**
     * Call after every node type has been registered, since the manager is built from the map as
     * it stands.
     */
    public StatsConvertViewManager<K> createStatsConvertViewManager() {
        return new StatsConvertViewManager<K>(convertViewManagerMap);
    }
}
