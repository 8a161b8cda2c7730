package eu.ralravik.javalib.tabMenu;

import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;

/**
 * The rendered rows of a tab menu, one row per menu level.
 */
public interface MenuList {

    /**
     * Level picks the row; selectedPosition is the tab shown selected in it.
     */
    void add(Menu menu, int level, int selectedPosition, OnTabClickListener onTabClickListener);

    void remove(int level);

    void selectTab(int level, int position);

    void unselectTab(int level, int position);

    int getSize();

    void clear();

    TabOpenPathTracker getTabOpenPathTracker();
}
