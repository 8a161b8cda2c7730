package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;

/**
 * A tab takes its id from the node's TAB_ID (the id GROUP nodes name their tab by); the collector
 * keeps the rest of the node, such as its title.
 */
public class TabFactoryImpl implements TabFactory {

    private final ExtendedNodeDataCollector<Tab> extendedNodeDataCollector;

    public TabFactoryImpl(ExtendedNodeDataCollector<Tab> extendedNodeDataCollector) {
        this.extendedNodeDataCollector = extendedNodeDataCollector;
    }

    @Override
    public Tab make(Node tabNode) {
        // Read once into a string, so the tab keeps this id whatever happens to the node later.
        final String id = tabNode.getProperty(PropertyType.TAB_ID);
        // The tab defines no equals, so two tabs made from one node are not equal.
        Tab tab = new Tab() {
            @Override
            public String getId() {
                return id;
            }
        };
        // The tab is complete before the collector sees it.
        extendedNodeDataCollector.collectForNode(tab, tabNode);
        return tab;
    }
}
