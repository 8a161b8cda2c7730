package eu.ralravik.sharedlib.event.detail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Collects models tab by tab; a tab takes its place at its first model, models keep their order.
 */
public class TabsListModelBuilder<M> {

    private final TabsListModelFactory<M> tabsListModelFactory;
    private final LinkedHashMap<Tab, List<M>> tabsWithData = new LinkedHashMap<>();

    public TabsListModelBuilder(TabsListModelFactory<M> tabsListModelFactory) {
        this.tabsListModelFactory = tabsListModelFactory;
    }

    public TabsListModelBuilder<M> addModelToTab(Tab tab, M model) {
        // Lookup uses tab equality, so equal tabs share one list.
        List<M> models = tabsWithData.get(tab);
        if (models == null) {
            models = new ArrayList<>();
            tabsWithData.put(tab, models);
        }
        models.add(model);
        return this;
    }

    public TabsListModel<M> build() {
        // The same map is passed on each build; the builder is not reset.
        return tabsListModelFactory.make(tabsWithData);
    }
}
