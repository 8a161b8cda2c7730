package eu.ralravik.RalraVik_cz.view.event.detail.table;

public interface MenuTabsViewDataProviderFactory {

    /**
     * Make menu tabs view data provider
     * @return MenuTabsViewDataProvider
     */
    MenuTabsViewDataProvider makeMenuTabsViewDataProvider();
}
