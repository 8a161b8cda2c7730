package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.RowModel;

import java.util.Map;

/**
 * Statistics rows: each row is drawn by the manager of its node type.
 */
public class StatsConvertViewManager<K> extends NodeTypesConvertViewManager<RowModel<K>> {

    /**
     * The map needs a manager for every node type shown; a missing type gets a logged empty view.
     */
    public StatsConvertViewManager(Map<NodeType, ConvertViewManager<RowModel<K>>> convertViewManagerMap) {
        super(convertViewManagerMap);
    }
}
