package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

public interface MenuTabsViewDataProvider {

    /**
     * Provide menu
     * @return menu
     */
    public Menu getMenu();

    /**
     * List of inflatable to drawing on fragment
     * @return list of TabListableInterface
     */
    public List<TabFragment.TabListableInterface> getList(Tab tab);
}
