/*
 * Supplies stats tab contents: the rows for a selected tab and the tab menu, which may be null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

public interface StatsDataProvider {

    List<TabFragment.TabListableInterface> getList(Tab tab);
    Menu getMenu();
}
