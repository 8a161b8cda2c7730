package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Tab;

public final class TabConfigFactory {

    private TabConfigFactory() {
    }

    /**
     * Pairs a tab with the title it gets in the menu.
     */
    public static TabConfig make(String title, Tab tab) {
        return new TabConfigImpl(title, tab);
    }
}
