/*
 * Records, for each tab, the title read from its node's VALUE property, in two maps, so a title
 * can be found by tab id and a tab by title. A repeated title keeps the last tab collected, and a
 * repeated id keeps the last title.
 */
package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;

import java.util.HashMap;
import java.util.Map;

public final class TabExtendedNodeDataCollector implements ExtendedNodeDataCollector<Tab> {

    private Map<String, String> tabTitleById = new HashMap<String, String>();
    private Map<String, Tab> tabByTitle = new HashMap<String, Tab>();

    @Override
    public void collectForNode(Tab tab, Node node) {
        String title = node.getProperty(PropertyType.VALUE);
        tabTitleById.put(tab.getId(), title);
        tabByTitle.put(title, tab);
    }

    /**
     * Returns null for a tab whose id was never collected.
     */
    public String getTabTitle(Tab tab) {
        return tabTitleById.get(tab.getId());
    }

    public Tab getTabByTitle(String title) {
        return tabByTitle.get(title);
    }
}
