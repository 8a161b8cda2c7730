/*
 * Tags a tab view with its tab's title, so two tags are equal exactly when their titles are equal;
 * equals and hashCode both use only the title.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import eu.ralravik.javalib.tabMenu.Tab;

public class TabTag {
    public final String title;

    public TabTag(Tab tab) {
        title = tab.getTitle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TabTag tabTag = (TabTag) o;
        return title.equals(tabTag.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    public static Object makeTagForTab(Tab tab) {
        return new TabTag(tab);
    }

    /**
     * Builds a tag for the tab and compares it with a view's stored tag; a null or non-TabTag tag
     * gives false.
     */
    public static boolean compareTabWithTag(Tab tab, Object tag) {
        return makeTagForTab(tab).equals(tag);
    }
}
