/*
 * Adapts a shared-library menu and tab data source to the tab menu and row lists a detail fragment
 * draws. The constructor copies each shared tab into a new menu tab that keeps only its title and
 * is tagged with the given analytics event type. getList later maps a menu tab back to the shared
 * tab by that title and turns the tab's node rows into listable views through a ViewListBuilder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.view.list.RowViewFactory;
import eu.ralravik.sharedlib.data.table.view.list.ViewListBuilder;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;

import java.util.List;

public class MenuTabsViewDataProviderImpl implements MenuTabsViewDataProvider {

    private final Menu menu;
    private final MenuTabsDataProvider menuTabsDataProvider;
    private final ViewListBuilder<TabFragment.TabListableInterface, NodeRowModel> viewListBuilder;


    public MenuTabsViewDataProviderImpl(
            MenuTabsDataProvider menuTabsDataProvider,
            RowViewFactory<TabFragment.TabListableInterface, NodeRowModel> nodeRowViewFacotry,
            AnalyticsEvent.Type analyticsName) {

        this.menuTabsDataProvider = menuTabsDataProvider;

        eu.ralravik.sharedlib.data.table.view.menu.Menu sharedMenu = menuTabsDataProvider.getMenu();
        // With no shared menu the menu stays null, so callers of getMenu must handle null.
        if (sharedMenu != null) {
            this.menu = MenuFactory.make();
            for (Tab tab : sharedMenu.getTabs()) {
                // Only the title carries over, and getList relies on it to find the shared tab
                // again.
                eu.ralravik.javalib.tabMenu.Tab table = TabFactory.make(menuTabsDataProvider.getTabTitle(tab));
                table.setAnalyticsEventType(analyticsName);
                this.menu.addTab(table);
            }
        }
        else {
            this.menu = null;
        }
        this.viewListBuilder = new ViewListBuilder<>(nodeRowViewFacotry);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public List<TabFragment.TabListableInterface> getList(eu.ralravik.javalib.tabMenu.Tab tab) {

        // A null tab becomes a null shared tab, and getDataForTab is still called with it, for
        // example when there is no menu.
        Tab subTab = tab != null ?
                menuTabsDataProvider.getTabByTitle(tab.getTitle())
                : null;
        List<NodeRowModel> data = menuTabsDataProvider.getDataForTab(subTab);
        return viewListBuilder.buildFrom(data);
    }
}
