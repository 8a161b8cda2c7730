/*
 * Builds a Menu tree from a TabSchemeItem scheme and a map of tab configs keyed by scheme id.
 * getTabs walks the scheme depth-first and keeps only items that have a config. It sets each kept
 * tab's title and hangs its child tabs under it through appendSubTabs. getMenu then puts the
 * top-level tabs into a fresh menu, and updateLevelAndParentMenu sets the level and parent links
 * through the whole tree. A scheme item flagged moveTopIfNoSiblings that is the only configured
 * child takes its parent's place.
 */
package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

class ManagerImpl implements Manager {

    private final TabSchemeItem scheme;
    private final HashMap<TabSchemeItem.Id, TabConfig> tabs;



    public ManagerImpl(TabSchemeItem scheme, HashMap<TabSchemeItem.Id, TabConfig> tabs) {
        this.scheme = scheme;
        this.tabs = tabs;
    }

    @Override
    public Menu getMenu() {
        Menu menu = MenuFactory.make();
        ArrayList<TabEntry> topTabs = getTabs(scheme);
        // A lone flagged top tab has its own menu become the root, but only when that menu has
        // sub-tabs. Otherwise the empty factory menu is returned and the lone tab is not shown.
        if(topTabs.size() == 1 && topTabs.get(0).scheme.moveTopIfNoSiblings()) {
            if (!topTabs.get(0).tab.getMenu().getMenuTabs().isEmpty()) {
                menu = topTabs.get(0).tab.getMenu();
            }
        } else if(!topTabs.isEmpty()) {
            for (TabEntry tab : topTabs) {
                menu.addTab(tab.tab);
            }
        }

        // This runs after the tree is fully assembled, because promotion moves tabs and menus
        // between parents. Root is level 0, its tabs' menus are level 1, and so on.
        updateLevelAndParentMenu(menu, 0);

        return menu;
    }

    private void updateLevelAndParentMenu(Menu menu, int level) {
        menu.setLevel(level);
        for (Tab tab : menu.getMenuTabs()) {
            tab.setParentMenu(menu);
            updateLevelAndParentMenu(tab.getMenu(), level + 1);
        }
    }

    ArrayList<TabEntry> getTabs(TabSchemeItem scheme) {
        ArrayList<TabEntry> out = new ArrayList<>();
        for (TabSchemeItem schemeItem : scheme.getItems()) {
            if (tabs.containsKey(schemeItem.getId())) {
                // Only items with a config are used. An unconfigured item is skipped together with
                // its whole subtree, even when its children are configured.
                Tab tab = tabs.get(schemeItem.getId()).getTab();
                tab.setTitle(tabs.get(schemeItem.getId()).getTitle());
                // Children are built before the parent is finished. appendSubTabs may return the
                // promoted child instead of tab, so the scheme id set next is always this item's
                // id.
                Tab tabItem = appendSubTabs(tab, getTabs(schemeItem));
                tabItem.setTabSchemeId(schemeItem.getId());
                out.add(new TabEntry(schemeItem, tabItem));
            }
        }
        return out;
    }

    private Tab appendSubTabs(Tab up, ArrayList<TabEntry> add) {
        if(!add.isEmpty()) {
            // With two or more children, the sibling check fails, so every child stays as a
            // sub-tab whatever its flag.
            if (add.size() > 1) {
                Menu menu = up.getMenu();
                for (TabEntry tabItem : add) {
                    menu.addTab(tabItem.tab);
                }
            } else {
                // For example, if STANDINGS ends up with only a flagged DRAW child, the DRAW tab
                // replaces the STANDINGS tab but keeps the "STANDINGS" title. An unflagged lone
                // child is added as a normal sub-tab instead.
                if (add.get(0).scheme.moveTopIfNoSiblings()) {
                    String title = up.getTitle();
                    up = add.get(0).tab;
                    up.setTitle(title);
                } else {
                    up.getMenu().addTab(add.get(0).tab);
                }
            }
        }

        return up;
    }

    static class TabEntry {
        private final TabSchemeItem scheme;
        private final Tab tab;

        TabEntry(TabSchemeItem scheme, Tab tab) {
            this.scheme = scheme;
            this.tab = tab;
        }
    }

}
