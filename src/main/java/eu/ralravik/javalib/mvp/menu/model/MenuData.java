package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

/**
 * A menu and the path of tabs opened in it, positions keyed by menu level.
 */
public interface MenuData {

    Menu menu();

    /**
     * Position of the open tab at each menu level, keyed by level.
     */
    Map<Integer, Integer> openPath();
}
