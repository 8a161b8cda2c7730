/*
 * Remembers the tab open at each menu level under each parent path, so a reopened branch gets its
 * deeper selections back. Recording stores each level's tab in openTabs under a key packed from
 * the levels above it. Restoring follows those keys downward to fill in the path. The
 * three-argument getOpenPath records the previous tab's path first, then extends the new one, and
 * falls back to the tab's own path if the validator rejects it.
 */
package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidator;

import java.util.HashMap;
import java.util.Map;

public class TabOpenPathTrackerImpl implements TabOpenPathTracker {
    /**
     * The key is the packed parent path and the value is the tab chosen at that level; key 0 is
     * the top level.
     */
    private HashMap<Integer, Integer> openTabs = new HashMap<>();

    private final MenuOpenPathValidator openPathValidator;

    public TabOpenPathTrackerImpl(MenuOpenPathValidator openPathValidator) {
        this.openPathValidator = openPathValidator;
    }

    /**
     * A null map starts tracking from empty; a given map is used directly as the store.
     */
    public TabOpenPathTrackerImpl(HashMap<Integer, Integer> openTabs, MenuOpenPathValidator openPathValidator) {
        this.openPathValidator = openPathValidator;
        if (openTabs != null) {
            this.openTabs = openTabs;
        } else {
            this.openTabs = new HashMap<>();
        }
    }

    @Override
    public Map<? extends Integer, ? extends Integer> getOpenPath(Menu menu, Tab previousTab, Tab tab) {
        if (previousTab != null)
            updateOpenTabsFromPath((Map) previousTab.getOpenPath());

        Map<Integer, Integer> map = updateOpenPathFromTabs((Map<Integer, Integer>) tab.getOpenPath(), tab.getMenuLevel());

        if(! openPathValidator.isValid(menu, map)) {
            return tab.getOpenPath();
        }

        return map;
    }

    @Override
    public Map<Integer, Integer> getOpenPath(Map<Integer, Integer> openPath, int menuLevel) {
        return updateOpenPathFromTabs(openPath, menuLevel);
    }

    @Override
    public void updateOpenTabs(Map<Integer, Integer> openPath) {
        updateOpenTabsFromPath(openPath);
    }

    @Override
    public HashMap<Integer, Integer> getOpenTabs() {
        return openTabs;
    }

    private void updateOpenTabsFromPath(Map<Integer, Integer> openPath) {
        int tabKey = 0;

        // Stops at the first missing level, so levels after a gap are not recorded.
        for (int lv = 0; openPath.containsKey(lv); lv++) {
            int tab = openPath.get(lv);
            openTabs.put(tabKey, tab);
            tabKey = getTabKeyNext(tabKey, tab);
        }
    }

    private Map<Integer, Integer> updateOpenPathFromTabs(Map<Integer, Integer> openPath, int menuLevel) {
        int lv = menuLevel + 1;
        int tabKey = getTabKey(openPath, lv);

        while (openTabs.containsKey(tabKey)) {
            int tab = openTabs.get(tabKey);
            // Writes into the caller's map and returns that same map.
            openPath.put(lv, tab);
            lv++;
            tabKey = getTabKeyNext(tabKey, tab);
        }

        return openPath;
    }

    private int getTabKey(Map<Integer, Integer> openPath, int toLv) {
        int tabKey = 0;
        for (int lv = 0; lv < toLv && openPath.containsKey(lv); lv++) {
            final int tab = openPath.get(lv);
            tabKey = getTabKeyNext(tabKey, tab);
        }
        return tabKey;
    }

    // each menu level takes 5 bits of the key
    private int getTabKeyNext(int tabKey, int tab) {
        tabKey = tabKey << 5;
        // The +1 keeps tab index 0 from adding nothing to the key. Example: for path {0:2, 1:0},
        // level 1 is stored under key 3, and the level below it under (3<<5)|1 = 97.
        tabKey = tabKey | (tab + 1);
        return tabKey;
    }

}
