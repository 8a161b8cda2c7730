package eu.ralravik.javalib.tabMenu;

public interface OnTabChangedListener {

    /**
     * Gets the tab that became current.
     */
    void onTabChanged(Tab tab);
}
