/*
 * Turns a node tree into per-tab lists of row models plus an optional menu. Callers set the root
 * node, the menu factory, one model factory per row node type and optional per-type filters
 * through chained setters, then call build. build walks the root's direct children and hands each
 * table node to addTableRows, which filters its rows and converts them with the matching factory.
 * The maps and the list created in build are passed straight to StatsTableModelImpl.
 */
package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeFilter;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StatsTableModelBuilder<M> {

    private Node rootNode;
    private MenuFactory menuFactory;
    /**
     * Row node types with no factory here are dropped by addTableRows.
     */
    private Map<NodeType, ModelFactory<M>> modelFactoryByNodeType = new HashMap<>();
    /**
     * Types without an entry are not filtered, so every row of that type passes.
     */
    private Map<NodeType, NodeFilter> nodeTypeFilter = new HashMap<>();

    public StatsTableModelBuilder<M> setMenuFactory(MenuFactory menuFactory) {
        this.menuFactory = menuFactory;
        return this;
    }

    public StatsTableModelBuilder<M> setModelFactory(NodeType nodeType, ModelFactory<M> modelFactory) {
        modelFactoryByNodeType.put(nodeType, modelFactory);
        return this;
    }

    public StatsTableModelBuilder<M> setRootNode(Node rootNode) {
        this.rootNode = rootNode;
        return this;
    }

    /**
     * if filter type exists in nodes and filter is specified in this map, all passing nodes will be used
     */
    public StatsTableModelBuilder<M> setFilterForNodeType(NodeType nodeType, NodeFilter nodeFilter) {
        nodeTypeFilter.put(nodeType, nodeFilter);
        return this;
    }

    /**
     * setRootNode must be called first; menuFactory is only needed if the root has a MENU child.
     * Child types other than TABLE, GROUP and MENU are ignored.
     */
    public StatsListModel<M> build() {
        Map<String, List<M>> dataListByTabId = new HashMap<>();
        Menu menu = null;
        for (int i = 0, ci = rootNode.getChildrenCount(); i < ci; i++) {
            Node child = rootNode.getChild(i);
            switch (child.getType()) {
                case TABLE:
                    List<M> models = new ArrayList<>();
                    // A bare table is stored under the empty tab id, so a second TABLE child at
                    // root level replaces the first one's list under that same key.
                    dataListByTabId.put("", models);
                    addTableRows(child, models);
                    break;
                case GROUP:
                    List<M> models2 = new ArrayList<>();
                    // Keyed by the group's TAB_ID, so two groups with the same id keep only the
                    // later group's rows.
                    dataListByTabId.put(child.getProperty(PropertyType.TAB_ID), models2);

                    for (int j = 0, cj = child.getChildrenCount(); j < cj; j++) {
                        Node tableNode = child.getChild(j);
                        if (tableNode.getType() ==  NodeType.TABLE) {
                            addTableRows(tableNode, models2);
                        }
                    }
                    break;
                case MENU:
                    // If several MENU children exist, the last one wins.
                    menu = menuFactory.make(child);
                    break;
            }
        }
        return new StatsTableModelImpl<>(dataListByTabId, menu);
    }

    private void addTableRows(Node tableNode, List<M> models) {
        for (int i = 0, c = tableNode.getChildrenCount(); i < c; i++) {
            Node child = tableNode.getChild(i);
            NodeType nodeType = child.getType();
            NodeFilter nodeFilter = nodeTypeFilter.get(nodeType);
            if (nodeFilter == null || nodeFilter.isPassing(child)) {
                ModelFactory<M> mModelFactory = modelFactoryByNodeType.get(nodeType);
                if (mModelFactory != null) {
                    models.add(mModelFactory.makeFromNodes(child));
                }
            }
        }
    }
}
