package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Menu;

/**
 * Builds a menu tree.
 */
public interface Manager {

    /**
     * Root of the built menu tree.
     */
    Menu getMenu();
}
