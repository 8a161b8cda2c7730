/*
 * Decides whether the tab views already in a tab host can stand for a new list of tabs, and if so
 * gives them click listeners for the new level and callback.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.javalib.tabMenu.OnTabClickListener;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

public final class MenuViewRecyclerImpl implements MenuViewRecycler {

    private final TabViewComparator tabViewComparator;

    public MenuViewRecyclerImpl(TabViewComparator tabViewComparator) {
        this.tabViewComparator = tabViewComparator;
    }

    @Override
    public boolean recycle(int level, OnTabClickListener onTabClickListener, List<Tab> tabs, ViewGroup tabHost) {
        final int tabCount = tabHost.getChildCount();
        // test if views can be reused
        if (tabCount == tabs.size()) {
            // we can try reuse view
            int position = 0;
            while (position < tabCount) {
                final View tabView = tabHost.getChildAt(position);
                if (tabViewComparator.compareTabWithTag(tabs.get(position), tabView)) {
                    tabView.setOnClickListener(new TabClickListener(position, level, onTabClickListener));
                    position++;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
