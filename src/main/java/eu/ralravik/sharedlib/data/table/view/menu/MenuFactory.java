package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Makes the menu of a MENU node.
 */
public interface MenuFactory {
    /**
     * menuNode is the MENU node whose children hold the tabs.
     */
    Menu make(Node menuNode);
}
