/*
 * Tab-to-models list model backed by an insertion-ordered map, so tabs come back in the order they
 * were put in.
 */
package eu.ralravik.sharedlib.event.detail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TabsListModelImpl<M> implements TabsListModel<M> {

    private final LinkedHashMap<Tab, List<M>> tabsWithData;

    public TabsListModelImpl(LinkedHashMap<Tab, List<M>> tabsWithData) {
        // Copying into a new LinkedHashMap keeps the caller's order, and later additions to the
        // caller's map do not change this model.
        this.tabsWithData = new LinkedHashMap<>(tabsWithData);
    }

    @Override
    public List<Tab> getTabs() {
        // Each call returns a new list, so callers can change it without touching the map.
        return new ArrayList<>(tabsWithData.keySet());
    }

    @Override
    public List<M> getModelsForTab(Tab tab) {
        // Returns null for a tab that has no entry. For a known tab it returns the stored list
        // itself.
        return tabsWithData.get(tab);
    }
}
