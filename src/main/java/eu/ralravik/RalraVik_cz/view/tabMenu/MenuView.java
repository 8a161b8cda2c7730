package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabClickListener;

/**
 * Builds the tab views of a menu level and marks tabs selected.
 */
public interface MenuView {
    /**
     * Returns the same type MenuListGetter keeps for each level, so the result can be stored
     * there.
     */
    MenuTabListableImpl initTabs(Menu menu, int selectedPosition, int level, OnTabClickListener onTabClickListener);

    void selectTab(View tab);

    void unselectTab(View tab);
}
