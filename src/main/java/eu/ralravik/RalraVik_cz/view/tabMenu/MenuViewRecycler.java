package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.ViewGroup;

import eu.ralravik.javalib.tabMenu.OnTabClickListener;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

/**
 * Reuses the tab views already in the tab host for the tabs, when they fit; tells whether it did.
 */
public interface MenuViewRecycler {
    /**
     * On false nothing was reused, and the caller has to build the tab views anew.
     */
    boolean recycle(int level, OnTabClickListener onTabClickListener, List<Tab> tabs, ViewGroup tabHost);
}
