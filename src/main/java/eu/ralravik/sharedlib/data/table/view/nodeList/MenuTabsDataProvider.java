/*
 * Wraps a tab-and-menu list model for a root node and exposes it as a StatsListModel of node rows.
 * The constructor builds the model with a StatsTableModelBuilder. It gives the menu factory chain
 * a TabExtendedNodeDataCollector and registers one model factory for the node type of each row
 * setup. Menu and tab data calls are passed straight to the built model. Tab title lookups in both
 * directions go to the collector that was handed to the tab factory.
 */
package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.ModelFactory;
import eu.ralravik.sharedlib.data.table.view.StatsListModel;
import eu.ralravik.sharedlib.data.table.view.StatsTableModelBuilder;
import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactoryImpl;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;
import eu.ralravik.sharedlib.data.table.view.menu.TabExtendedNodeDataCollector;
import eu.ralravik.sharedlib.data.table.view.menu.TabFactoryImpl;

import java.util.List;

public class MenuTabsDataProvider implements StatsListModel<NodeRowModel> {

	private final StatsListModel<NodeRowModel> tabsModel;
	private final TabExtendedNodeDataCollector tabsExtendedNodeDataCollector;

	@SuppressWarnings("unchecked")
    public MenuTabsDataProvider(Node node, List<NodeRowSetup> rows, ModelFactory<NodeRowModel> modelFactory) {
    	StatsTableModelBuilder<NodeRowModel> tabsDataProviderBuilder = new StatsTableModelBuilder<>();
    	// The same collector instance is kept in a field and passed into the tab factory, so the
    	// title lookups below read the data it gathers while the model is built.
    	tabsExtendedNodeDataCollector = new TabExtendedNodeDataCollector();
    	tabsDataProviderBuilder.setRootNode(node)
    		.setMenuFactory(new MenuFactoryImpl(new TabFactoryImpl(tabsExtendedNodeDataCollector)));
    	// Every listed row's node type is mapped to the one shared model factory, so each row type
    	// is created the same way.
    	for (NodeRowSetup rowSetup : rows) {
    		tabsDataProviderBuilder.setModelFactory(rowSetup.getNodeType(), modelFactory);
    	}
    	tabsModel = tabsDataProviderBuilder.build();
    }

	@Override
	public Menu getMenu() {
		return tabsModel.getMenu();
	}

	@Override
	public List<NodeRowModel> getDataForTab(Tab tab) {
		return tabsModel.getDataForTab(tab);
	}
	
	public String getTabTitle(Tab tab) {
		return tabsExtendedNodeDataCollector.getTabTitle(tab);
	}
	
	public Tab getTabByTitle(String title) {
		return tabsExtendedNodeDataCollector.getTabByTitle(title);
	}
}
