package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Makes the tab of a TAB node.
 */
public interface TabFactory {
    /**
     * tabNode is the TAB node; the tab is made from its properties.
     */
    Tab make(Node tabNode);
}
