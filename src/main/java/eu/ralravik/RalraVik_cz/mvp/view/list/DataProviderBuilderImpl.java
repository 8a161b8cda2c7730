/*
 * Collects list items into one DataProviderImpl and hands it out from build. build returns the
 * same instance each time, so items added later also appear in a provider that was already built.
 */
package eu.ralravik.RalraVik_cz.mvp.view.list;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public class DataProviderBuilderImpl implements DataProviderBuilder {
    private DataProviderImpl dataProvider;

    public DataProviderBuilderImpl() {
        dataProvider = new DataProviderImpl();
    }

    @Override
    public <T> void addItem(T item, ConvertViewManager<T> convertViewManager, boolean isSticky, int viewType) {
        dataProvider.addItem(item, convertViewManager, isSticky, viewType);
    }

    @Override
    public boolean isEmpty() {
        return !(dataProvider.count() > 0);
    }

    @Override
    public DataProvider build() {
        return dataProvider;
    }
}
