package eu.ralravik.javalib.mvp.menu.model;

public interface MenuViewListener<T> {

    /**
     * Told of a tab change, with both the tab left and the tab picked.
     */
    void onTabSelected(T prevSelectedTab, T selectedTab);
}
