package eu.ralravik.sharedlib.event.detail;

import java.util.LinkedHashMap;
import java.util.List;

public class TabsListModelFactoryImpl<M> implements TabsListModelFactory<M> {
    @Override
    public TabsListModel<M> make(LinkedHashMap<Tab, List<M>> tabsWithData) {
        // Passes the builder's map on; tab order is the map's insertion order.
        return new TabsListModelImpl<>(tabsWithData);
    }
}
