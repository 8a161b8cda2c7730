package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import eu.ralravik.javalib.tabMenu.Tab;

/**
 * Tells whether a tab view was made for the tab.
 */
public interface TabViewComparator {
    /**
     * Lets a recycler check a view before it reuses that view for the tab.
     */
    boolean compareTabWithTag(Tab tab, View tabView);
}
