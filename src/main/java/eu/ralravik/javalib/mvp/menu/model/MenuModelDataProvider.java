package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

/**
 * Source of the menu and of the data of its tabs.
 */
public interface MenuModelDataProvider<T, D> {

    /**
     * The listener gets the tab back with the result, so each answer can be matched to the tab it
     * was asked for.
     */
    void getMenu(T tab, MenuListener<T> menuListener);

    void getDataForTab(T tab, DataListener<T, D> dataListener);

    interface MenuListener<T> {
        void onLoadFinished(T tab, Menu menu);
    }

    interface DataListener<T, D> {
        void onLoadFinished(T tab, D data);
    }
}
