package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

/**
 * Implementations keep state, because hasChanged compares against what the previous call saw.
 */
public interface MenuComparator {

    /**
     * @return true if both menus have the same tab at the end of the open path
     */
    boolean compareFinalTabs(Menu currentMenu, Menu newMenu, Map<Integer, Integer> openPath);

    /**
     * @return true if the tab counts along the open path differ from the last call
     */
    boolean hasChanged(Menu newMenu, Map<Integer, Integer> openPath);
}
