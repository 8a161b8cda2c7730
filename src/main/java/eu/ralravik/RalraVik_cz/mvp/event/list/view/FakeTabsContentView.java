/*
 * Implements TabsContentView with empty method bodies: clearing the list, tab data updates and
 * listener registration are accepted and ignored, so nothing is drawn and no listener is ever
 * called.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.view;

import eu.ralravik.javalib.mvp.menu.model.TabData;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentViewListener;
import eu.ralravik.javalib.tabMenu.Tab;

public class FakeTabsContentView implements TabsContentView {
    @Override
    public void clearList() {

    }

    @Override
    public void update(TabData<Tab, ?> data) {

    }

    @Override
    public void setListener(TabsContentViewListener listener) {

    }
}
