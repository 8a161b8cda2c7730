package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;

import java.util.List;

/**
 * Rows of a node table split by tab, with the tab menu (null when the table has none).
 */
public interface StatsListModel<M> {
    Menu getMenu();

    /**
     * The rows shown under the given tab of the menu.
     */
    List<M> getDataForTab(Tab tab);
}
