/*
 * Contract for one level of a tab menu: an ordered list of tabs with one marked default, linked to
 * the tab that owns it and carrying a nesting level.
 */
package eu.ralravik.javalib.tabMenu;

import java.util.ArrayList;

public interface Menu {
    public Tab getParentTab();
    public ArrayList<Tab> getMenuTabs();
    public boolean hasSubMenu();
    public int getDefaultTabPosition();
    public void setDefaultTab(Tab tab);
    public Tab getDefaultTab();
    public void addTab(Tab tab);
    public void removeTab(Tab tab);

    public int getLevel();

    public void setLevel(int level);

    boolean hasTab(Tab tab);
}
