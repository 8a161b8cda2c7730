package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Tab;

/**
 * A tab to put in a menu and the title it gets there.
 */
public interface TabConfig {

    /**
     * Title the tab gets in this menu, which may differ from its own.
     */
    String getTitle();

    Tab getTab();
}
