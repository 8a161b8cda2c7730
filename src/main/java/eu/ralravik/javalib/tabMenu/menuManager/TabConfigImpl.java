/*
 * Holds a fixed title and tab pair. When the menu is built, the manager copies the title onto the
 * tab before placing it.
 */
package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Tab;

class TabConfigImpl implements TabConfig {

    final String title;
    final Tab tab;

    public TabConfigImpl(String title, Tab tab) {
        this.title = title;
        this.tab = tab;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Tab getTab() {
        return tab;
    }
}
