package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.mvp.menu.model.TabData;
import eu.ralravik.javalib.tabMenu.Tab;

/**
 * Shows the content of the selected tab.
 */
public interface TabsContentView {

    /**
     * Shows the data of the given tab; the type of the data is left open.
     */
    void update(TabData<Tab, ?> data);

    void clearList();

    void setListener(TabsContentViewListener listener);
}
