package eu.ralravik.RalraVik_cz.view.tabMenu;

import java.util.HashMap;

/**
 * Gives the tab menus shown, keyed by menu level.
 */
public interface MenuListGetter {
    /**
     * The key is an Integer level; HashMap.get returns null for a level that has no menu.
     */
    HashMap<Integer, MenuTabListableImpl> getMenuList();
}
