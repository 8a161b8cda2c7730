package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.menuManager.ManagerFactory;
import eu.ralravik.javalib.tabMenu.menuManager.MenuScheme;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;

import java.util.HashMap;

/**
 * Builds the league page menu (standings, results, fixtures) from the given tabs.
 */
public class MenuFactoryImpl implements LeaguePageMenuDataProvider.MenuFactory {

    @Override
    public Menu getMenu(HashMap<TabSchemeItem.Id, TabConfig> tabs) {
        // Applies the league page menu scheme to the given tab configs, keyed by tab id, to build
        // the menu.
        return ManagerFactory.make(MenuScheme.leaguePageMenuFactory(), tabs).getMenu();
    }
}
