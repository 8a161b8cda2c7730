package eu.ralravik.javalib.tabMenu.menuManager;

import java.util.HashMap;

public final class ManagerFactory {

    private ManagerFactory() {
    }

    /**
     * @param scheme order of the tabs
     * @param tabs tabs to put in the menu, by their scheme id
     */
    public static Manager make(TabSchemeItem scheme, HashMap<TabSchemeItem.Id, TabConfig> tabs) {
        // Scheme items and tabs are linked by TabSchemeItem.Id.
        return new ManagerImpl(scheme, tabs);
    }
}
