package eu.ralravik.RalraVik_cz.mvp.view.list;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Collects the items of a sticky list in order.
 */
public interface DataProviderBuilder {

    <T> void addItem(T item, ConvertViewManager<T> convertViewManager, boolean isSticky, int viewType);

    /**
     * Lets callers tell whether anything was added before they build.
     */
    boolean isEmpty();

    DataProvider build();
}
