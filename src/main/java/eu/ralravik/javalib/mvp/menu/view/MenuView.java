package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.mvp.View;
import eu.ralravik.javalib.mvp.menu.model.MenuData;
import eu.ralravik.javalib.mvp.menu.model.MenuViewListener;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;

import java.util.HashMap;

/**
 * Shows a menu with its open path.
 */
public interface MenuView extends View<MenuData, MenuViewListener> {

    /**
     * Sets the remembered open tabs, a map like TabOpenPathTracker.getOpenTabs returns.
     */
    void setTabOpenTabs(HashMap<Integer, Integer> tabOpenTabs);

    /**
     * Tracker that keeps the open path.
     */
    TabOpenPathTracker getTabOpenPathTracker();
}
