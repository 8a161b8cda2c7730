/*
 * Gives access to the MenuTabsDataProvider that a view's rows come from.
 */
package eu.ralravik.sharedlib.data.table.view.nodeList;

public interface NodeDataProvider {

	MenuTabsDataProvider getDataProvider();

}
