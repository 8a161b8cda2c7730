/*
 * Implements TabFragmentAdapter by passing every call straight to the adapter field inherited from
 * LoaderFragmentAdapterWrapper, returning its results as they are. It keeps no state and changes
 * no arguments, so its behaviour is exactly that of the inner adapter.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.javalib.tabMenu.Menu;

import java.util.List;

/**
 * Both the wrapped type and the implemented interface are raw, so the type parameter is erased and
 * data methods work with Object.
 */
class TabFragmentAdapterWrapper extends LoaderFragmentAdapterWrapper<TabFragmentAdapter> implements TabFragmentAdapter {
    public TabFragmentAdapterWrapper(TabFragmentAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getSportId() {
        return adapter.getSportId();
    }

    /**
     * Because of the raw type the data arrives as Object and is passed on without a cast.
     */
    @Override
    public boolean onLoadFinished(Object data) {
        return adapter.onLoadFinished(data);
    }

    @Override
    public boolean canForceLoadLoaderOnBecomeVisible() {
        return adapter.canForceLoadLoaderOnBecomeVisible();
    }

    /**
     * The library's tabMenu Tab is fully qualified because this package's own Tab would otherwise
     * be used.
     */
    @Override
    public List<TabFragment.TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return adapter.getDataForTab(tab);
    }

    @Override
    public int getTabBackground(eu.ralravik.javalib.tabMenu.Tab tab) {
        return adapter.getTabBackground(tab);
    }

    @Override
    public Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return adapter.getMenuForTab(tab);
    }

    @Override
    public void onViewReady(TabFragment tabFragment) {
        adapter.onViewReady(tabFragment);
    }

    @Override
    public int getDay() {
        return adapter.getDay();
    }

    @Override
    public Tab getTab() {
        return adapter.getTab();
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return adapter.forceLoadDataOnStart();
    }

    @Override
    public void handleEmptyScreen(boolean listNotEmpty, View emptyScreenView, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {
        // Only the view parameter's name differs from the interface; the four arguments keep their
        // order.
        adapter.handleEmptyScreen(listNotEmpty, emptyScreenView, emptyScreenBuilder, emptyScreenManager);
    }

}
