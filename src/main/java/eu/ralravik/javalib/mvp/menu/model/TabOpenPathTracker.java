package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which sub-tab was open under each tab, so a menu opens where the user left it.
 */
public interface TabOpenPathTracker {

    /**
     * @return path to the tab, opened further along the remembered tabs
     */
    Map<? extends Integer, ? extends Integer> getOpenPath(Menu menu, Tab previousTab, Tab tab);

    /**
     * Path to keep at a menu level, built from a path keyed by level.
     */
    Map<Integer, Integer> getOpenPath(Map<Integer, Integer> openPath, int menuLevel);

    /**
     * Remembers the positions of the given path as the open tabs.
     */
    void updateOpenTabs(Map<Integer, Integer> openPath);

    HashMap<Integer, Integer> getOpenTabs();
}
