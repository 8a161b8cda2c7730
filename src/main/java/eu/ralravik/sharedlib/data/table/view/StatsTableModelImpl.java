/*
 * Holds the per-tab row lists and the menu produced by StatsTableModelBuilder and answers lookups
 * by tab.
 */
package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StatsTableModelImpl<M> implements StatsListModel<M> {

    private final Menu menu;
    private final Map<String, List<M>> dataListByTabId;

    public StatsTableModelImpl(Map<String, List<M>> dataListByTabId, Menu menu) {
        this.dataListByTabId = dataListByTabId;
        this.menu = menu;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public List<M> getDataForTab(Tab tab) {
        // A null tab yields the only list when exactly one exists (e.g. a root with one bare
        // TABLE), otherwise a new empty list; a tab whose id is not a key yields null.
        return tab == null
                ?(dataListByTabId.size() == 1 ?dataListByTabId.values().iterator().next(): new ArrayList<M>())
                : dataListByTabId.get(tab.getId());
    }
}
