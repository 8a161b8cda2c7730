package eu.ralravik.javalib.tabMenu;

import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * A tab menu with rows for the opened levels; the open path maps each level to the position of
 * its selected tab.
 */
public interface TabMenu {

    /**
     * @return the selected tab of the last level
     */
    Tab getFinalTab();

    /**
     * Keys are menu levels, values tab positions in that level.
     */
    HashMap<Integer, Integer> getOpenPath();

    HashMap<Integer, Integer> getOpenTabs();

    TabOpenPathTracker getTabOpenPathTracker();

    Menu getMenu();

    /**
     * Shows the menu opened along the given path; levels missing in it open their default tab.
     */
    void open(Map<Integer, Integer> openPath, Menu menu);

    /**
     * Fills the given map with the current open path.
     */
    void copyOpenPath(Map<Integer, Integer> openPathCopy);

    /**
     * Lets callers skip rendering when the path needs no change.
     */
    boolean needRender(Map<Integer, Integer> openPath);

    void setFinalTab(Tab finalTab);

    void callOnTabChanged();

    /**
     * @return the selected tab of the first level
     */
    Tab getTopTab();

    void setOnTabChangedListener(OnTabChangedListener onTabChangedListener);
}
