/*
 * Fluent builder that collects a root node and a list of row setups and turns them into a
 * MenuTabsDataProvider.
 */
package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

import java.util.ArrayList;
import java.util.List;

public class MenuTabsDataProviderBuilder {

	private Node rootNode;
    private List<NodeRowSetup> rows = new ArrayList<>();

	public MenuTabsDataProviderBuilder setRootNode(Node rootNode) {
		this.rootNode = rootNode;
		return this;
	}

	public MenuTabsDataProviderBuilder addRowSetup(NodeRowSetup rowSetup) {
		rows.add(rowSetup);
		return this;
	}

	/**
	 * Each call makes a new provider with a fresh NodeModelFactory. The root node stays null
	 * unless setRootNode was called first.
	 */
	public MenuTabsDataProvider build() {
		return new MenuTabsDataProvider(rootNode, rows, new NodeModelFactory());
	}

}
