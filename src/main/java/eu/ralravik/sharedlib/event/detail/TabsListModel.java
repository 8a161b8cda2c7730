package eu.ralravik.sharedlib.event.detail;

import java.util.List;

/**
 * Models of a detail feed grouped by tab, tabs in feed order.
 */
public interface TabsListModel<M> {
    List<Tab> getTabs();

    /**
     * The models added for this tab, in the order they were added.
     */
    List<M> getModelsForTab(Tab tab);
}
