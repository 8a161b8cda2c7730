/*
 * Keeps a menu's tabs in a list whose index matches each tab's stored position. Adding and
 * removing tabs renumber those positions and move the default flag. The default tab is found by
 * scanning for the flagged tab and using its position as a list index.
 */
package eu.ralravik.javalib.tabMenu;

import java.util.ArrayList;

class MenuImpl implements Menu{

    private final Tab parentTab;
    private int level = 0;
    private ArrayList<Tab> menuTabs = new ArrayList<Tab>();

    public MenuImpl(Tab tab){
        parentTab = tab;
    }

    @Override
    public Tab getParentTab() {
        return parentTab;
    }

    @Override
    public void addTab(Tab tab) {
        // The position is set before the add, so it equals the index the tab lands on; for
        // example, the third tab added gets position 2.
        tab.setPosition(menuTabs.size());
        tab.setParentMenu(this);
        menuTabs.add(tab);

        // Only the first tab added becomes the default; later adds leave the current default
        // unchanged.
        if(menuTabs.size() == 1){
            setDefaultTab(tab);
        }
    }

    @Override
    public void removeTab(Tab tab) {
        tab.setParentMenu(null);
        boolean isDefault = tab.getIsDefault();
        menuTabs.remove(tab);

        // The remaining tabs are renumbered from 0 so that positions stay equal to list indexes,
        // which getDefaultTab relies on when it indexes the list by position.
        int arrayPos = 0;
        for(Tab currentTab : menuTabs){
            currentTab.setPosition(arrayPos++);
            // the first remaining tab takes over the default flag
            if(isDefault && (arrayPos == 1)){
                currentTab.setIsDefault(true);
            }
        }
    }

    @Override
    public ArrayList<Tab> getMenuTabs() {
        return menuTabs;
    }

    @Override
    public boolean hasSubMenu() {
        if(!menuTabs.isEmpty()){
            return menuTabs.get(0).hasSubmenu();
        }
        return false;
    }

    @Override
    public int getDefaultTabPosition() {
        if(!menuTabs.isEmpty()){
            for(Tab tab : menuTabs){
                if(tab.getIsDefault()){
                    return tab.getPosition();
                }
            }
        }
        // Gives 0 when the menu is empty or no tab is flagged, so getDefaultTab then falls back to
        // the first tab.
        return 0;
    }

    @Override
    public boolean hasTab(Tab tab) {
        return menuTabs.contains(tab);
    }

    @Override
    public void setDefaultTab(Tab defaultTab) {
        for(Tab tab : menuTabs) {
            tab.setIsDefault(defaultTab == tab);
        }
    }

    @Override
    public Tab getDefaultTab() {
        // An empty menu yields null; otherwise the default position is used directly as an index
        // into the list.
        return (menuTabs.size() == 0)? null:menuTabs.get(getDefaultTabPosition());
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }
}
