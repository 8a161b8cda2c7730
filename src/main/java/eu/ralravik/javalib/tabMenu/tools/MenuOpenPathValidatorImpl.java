/*
 * Follows a list of tab indexes down a menu tree, one level per step, and reports whether every
 * index exists. Key i of the map holds the tab index to open at level i. For example, {0→2, 1→0}
 * is valid only if the root has at least three tabs and the third tab's menu has at least one. An
 * empty map is always valid.
 */
package eu.ralravik.javalib.tabMenu.tools;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.Map;

public class MenuOpenPathValidatorImpl implements MenuOpenPathValidator {

    @Override
    public boolean isValid(Menu menu, Map<? extends Integer, ? extends Integer> indexesAndLevels) {
        int indexesLenght = indexesAndLevels.size();

        ArrayList<Tab> tabs = menu.getMenuTabs();
        for(int i=0; i<indexesLenght; i++) {
            // Keys are read as 0 to size-1. If any of them is missing, get returns null, and
            // unboxing it throws NullPointerException.
            int open = indexesAndLevels.get(i);
            if (tabs.size() > open) {
                tabs = tabs.get(open).getMenu().getMenuTabs();
            } else {
                return false;
            }
        }

        return true;
    }
}
