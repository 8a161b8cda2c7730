/*
 * Keeps the tab menus now shown, one per menu level, and passes tab selection on to the MenuView
 * that built them. The add method asks the view to build or reuse the tabs for a level and stores
 * the result under that level, replacing any earlier entry. The selectTab and unselectTab methods
 * look up the level and act on the tab view at the given position. The object also owns a
 * TabOpenPathTracker, created empty at construction or rebuilt from a saved level-to-position map.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTrackerImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuList;
import eu.ralravik.javalib.tabMenu.OnTabClickListener;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;

import java.util.HashMap;

public class MenuListImpl implements MenuListGetter, MenuList {
    private final MenuView menuView;
    private HashMap<Integer, MenuTabListableImpl> menuList;
    private TabOpenPathTracker tabOpenPathTracker;

    public MenuListImpl(MenuView menuView) {
        this.menuView = menuView;

        tabOpenPathTracker = new TabOpenPathTrackerImpl(new MenuOpenPathValidatorImpl());

        // The map is created by clear(), so the constructor depends on this call; later calls drop
        // all levels without touching their views.
        clear();
    }

    @Override
    public void remove(int level) {
        menuList.remove(level);
    }

    @Override
    public void add(Menu menu, int level, int selectedPosition, OnTabClickListener onTabClickListener) {
        final MenuTabListableImpl m = menuView.initTabs(menu, selectedPosition, level, onTabClickListener);
        menuList.put(level, m);
    }

    @Override
    public void selectTab(int menuLevel, int tabPosition) {
        // The level must have been added first; otherwise get returns null and this line throws
        // NullPointerException.
        menuView.selectTab(menuList.get(menuLevel).tabhost.getChildAt(tabPosition));
    }

    @Override
    public void unselectTab(int menuLevel, int tabPosition) {
        menuView.unselectTab(menuList.get(menuLevel).tabhost.getChildAt(tabPosition));
    }

    public int getSize() {
        return menuList.size();
    }

    @Override
    public void clear() {
        menuList = new HashMap<>();
    }

    public HashMap<Integer, MenuTabListableImpl> getMenuList() {
        return menuList;
    }

    @Override
    public TabOpenPathTracker getTabOpenPathTracker() {
        return tabOpenPathTracker;
    }

    public void setTabOpenPathTracker(HashMap<Integer, Integer> tabOpenPath) {
        tabOpenPathTracker = new TabOpenPathTrackerImpl(tabOpenPath, new MenuOpenPathValidatorImpl());
    }
}
