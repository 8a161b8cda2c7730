/*
 * Collects one ConvertViewManager per node type and hands the collected map to a new
 * NodeTypesConvertViewManager.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builder for NodeTypesConvertViewManager, set and creates instance of type NodeTypesConvertViewManager<M>
 * @param <M> type of events node representative model
 */
public class NodeTypesConvertViewManagerBuilder<M extends NodeTypeRowModel> {

    private final Map<NodeType, ConvertViewManager<M>> convertViewManagerMap;

    public NodeTypesConvertViewManagerBuilder() {
        // EnumMap keeps at most one entry per NodeType and rejects a null key with a
        // NullPointerException.
        convertViewManagerMap = new EnumMap<>(NodeType.class);
    }

    public NodeTypesConvertViewManagerBuilder setNodeTypeConvertViewManager(NodeType nodeType, ConvertViewManager<M> manager) {
        // Setting the same node type twice keeps only the later manager.
        convertViewManagerMap.put(nodeType, manager);
        return this;
    }

    public NodeTypesConvertViewManager<M> createNodeTypesConvertViewManager() {
        return new NodeTypesConvertViewManager<>(convertViewManagerMap);
    }

}
