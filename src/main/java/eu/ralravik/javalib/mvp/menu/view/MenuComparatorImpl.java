/*
 * Walks a menu's tab tree along an open path, a map from level 0..n-1 to the tab index chosen at
 * that level. compareFinalTabs checks whether two menus lead to the same Tab object. hasChanged
 * reports whether the tab count at any visited level differs from the counts recorded by its
 * previous call.
 */
package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MenuComparatorImpl implements MenuComparator {
	/**
	 * Tab count for each level seen by the last hasChanged call; each call replaces it.
	 */
	private Map<Integer, Integer> lastRenderedMenu = new HashMap<Integer, Integer>();
	@Override
	public boolean compareFinalTabs(final Menu currentMenu,
			final Menu newMenu, final Map<Integer, Integer> openPath) {

		// Uses ==, so the result is true only for the identical Tab instance, or when both walks
		// return null.
		return getFinalTab(currentMenu, openPath) == getFinalTab(newMenu,
				openPath);
	}

	/**
	 * An empty path returns null. The keys must run from 0 to size-1, because get(i) is unboxed
	 * into an int.
	 */
	private Tab getFinalTab(final Menu menu, final Map<Integer, Integer> openPath) {
		int openPathSize = openPath.size();
		// here we go through menu using openPath
		Tab finalTab = null;
		for (int i = 0; i < openPathSize; i++) {
			int openPathI = openPath.get(i);
			finalTab = (finalTab == null ?
					menu.getMenuTabs() : finalTab.getMenu().getMenuTabs()
				).get(openPathI);
		}
		return finalTab;
	}
	
	@Override
	public boolean hasChanged(final Menu newMenu, final Map<Integer, Integer> openPath) {
		int openPathSize = openPath.size();
		ArrayList<Tab> tabs = newMenu.getMenuTabs();
		boolean update = false;
		Map<Integer, Integer> newLastRenderedMenu = new HashMap<Integer, Integer>();
		for (int i = 0; i < openPathSize; i++) {
			int size = -1;
			// A level that was not recorded last time keeps -1, so it always counts as changed.
			if (i < lastRenderedMenu.size()) {
				size = lastRenderedMenu.get(i);
			}
			int tabsSize = tabs.size();
			newLastRenderedMenu.put(i, tabsSize);
			if (size != tabsSize) {
				update = true;
			}
			
			int openPathI = openPath.get(i);
			// An index past the end stops the walk, and deeper levels are left out of the new
			// record.
			if (tabs.size() <= openPathI) {
				break;
			}
			tabs = tabs.get(openPathI).getMenu().getMenuTabs();
		}
		
		lastRenderedMenu = newLastRenderedMenu;
		
		return update;

	}

}
