package eu.ralravik.sharedlib.event.detail;

import java.util.LinkedHashMap;
import java.util.List;

public interface TabsListModelFactory<M> {
    /**
     * The map's iteration order is the tab order.
     */
    TabsListModel<M> make(LinkedHashMap<Tab, List<M>> tabsWithData);
}
