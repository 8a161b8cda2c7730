package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import eu.ralravik.javalib.tabMenu.Tab;

/**
 * Compares by the tag that MenuViewImpl puts on each tab view.
 */
public class TabViewComparatorImpl implements TabViewComparator {
    @Override
    public boolean compareTabWithTag(Tab tab, View tabView) {
        // Only the view's tag is compared; the view's content is not looked at.
        return TabTag.compareTabWithTag(tab, tabView.getTag());
    }
}
