/*
 * Builds a tab menu over a ViewGroup. makeTabhost wires a MenuViewImpl, built for the given
 * layout, context and tab class, into a MenuListImpl. TabsHelper wraps that list together with a
 * TabMenuImpl built on the same list and the Analytics instance. List-level calls such as
 * getMenuList, getTabOpenPathTracker and setOpenTabs go straight to the MenuListImpl, and the
 * remaining TabMenu calls are forwarded to the TabMenuImpl.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuListGetter;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuListImpl;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListable;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuViewImpl;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabMenu;
import eu.ralravik.javalib.tabMenu.TabMenuImpl;

import java.util.HashMap;
import java.util.Map;

public class CustomTabhost {



    /**
     * Holds two delegates that share one list. The open-path tracker comes from the list, while
     * getOpenPath and getOpenTabs come from the tab menu.
     */
    public static class TabsHelper implements MenuListGetter, TabMenu {
        final MenuListImpl menuList;
        final TabMenu tabMenu;

        public TabsHelper(MenuListImpl menuList) {
            this.menuList = menuList;
            // The same MenuListImpl instance is passed in, so both delegates of this helper act on
            // one list object.
            this.tabMenu = new TabMenuImpl(menuList, Analytics.getInstance());
        }



        /**
         * Passes the given map to the list's setTabOpenPathTracker.
         */
        public void setOpenTabs(HashMap<Integer, Integer> openTabs) {
            menuList.setTabOpenPathTracker(openTabs);
        }

        @Override
        public HashMap<Integer, MenuTabListableImpl> getMenuList() {
            return menuList.getMenuList();
        }

        // TabMenu implementation

        @Override
        public Tab getFinalTab() {
            return tabMenu.getFinalTab();
        }



        @Override
        public HashMap<Integer, Integer> getOpenPath() {
            return tabMenu.getOpenPath();
        }

        @Override
        public HashMap<Integer, Integer> getOpenTabs() {
            return tabMenu.getOpenTabs();
        }

        @Override
        public TabOpenPathTracker getTabOpenPathTracker() {
            // Answered by the list rather than by tabMenu, unlike the other TabMenu methods here.
            return menuList.getTabOpenPathTracker();
        }

        @Override
        public Menu getMenu() {
            return tabMenu.getMenu();
        }

        @Override
        public void open(Map<Integer, Integer> map, Menu menu) {
            tabMenu.open(map, menu);
        }

        @Override
        public void copyOpenPath(Map<Integer, Integer> map) {
            tabMenu.copyOpenPath(map);
        }

        @Override
        public boolean needRender(Map<Integer, Integer> map) {
            return tabMenu.needRender(map);
        }

        @Override
        public void setFinalTab(Tab tab) {
            tabMenu.setFinalTab(tab);
        }

        @Override
        public void callOnTabChanged() {
            tabMenu.callOnTabChanged();
        }

        @Override
        public Tab getTopTab() {
            return tabMenu.getTopTab();
        }

        @Override
        public void setOnTabChangedListener(OnTabChangedListener onTabChangedListener) {
            tabMenu.setOnTabChangedListener(onTabChangedListener);
        }
    }

    /**
     * Each call builds a fresh view adapter, list and helper; the adapter is created first because
     * the list is built around it.
     */
    public static TabsHelper makeTabhost(ViewGroup layout, Class<? extends MenuTabListable> clazz, Context ctx) {

        MenuViewImpl viewAdapter = new MenuViewImpl(layout, ctx, clazz);
        MenuListImpl menuList = new MenuListImpl(viewAdapter);
        return new TabsHelper(menuList);
    }
}
