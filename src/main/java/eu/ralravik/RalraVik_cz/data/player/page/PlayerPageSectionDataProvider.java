/*
 * Supplies one player page section: an optional tab menu and the list rows shown for a selected
 * tab.
 */
package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

public interface PlayerPageSectionDataProvider {

    Menu getMenuForTab(Tab tab);

    List<TabFragment.TabListableInterface> getDataForTab(Tab tab);
}
