package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

/**
 * Stavový model menu
 *
 * - implementuje rozhraní {@code MenuModelUpdater} odpovědné za nastavení zdroje dat, listenerů a vybraného tabu
 * - interface {@code MenuModelListener} zveřejnuje aktualizované menu zájemcům
 * - získá menu i data pro daný tab od zdroje a sdělí zájemcům
 *
 * Poznámky:
 *  každý listener je nastaven zvlášť, zájemci jsou upozorněni až když je nastaven zdroj dat i jejich listener
 */
public class MenuModelImpl<T, D> implements MenuModelUpdater<T, D> {

    private MenuModelDataProvider<T, D> menuModelDataProvider;
    private MenuModelListener menuModelListener;
    private TabDataListener<T, D> tabDataListener;
    private T currentTab;

    @Override
    public void setData(MenuModelDataProvider<T, D> menuModelDataProvider) {
        this.menuModelDataProvider = menuModelDataProvider;
        callOnLoadFinished();
    }

    /**
     * Runs after every setter, so both listeners are told only once the provider and that listener
     * are set; the selected tab may still be null.
     */
    private void callOnLoadFinished() {
        if (menuModelDataProvider != null) {
            if (menuModelListener != null) {
                menuModelDataProvider.getMenu(currentTab, new MenuModelDataProvider.MenuListener<T>() {
                    @Override
                    public void onLoadFinished(T tab, Menu menu) {
                        MenuModelImpl.this.menuModelListener.onLoadFinished(menu);
                    }
                });
            }
            if (tabDataListener != null) {
                menuModelDataProvider.getDataForTab(currentTab, new MenuModelDataProvider.DataListener<T, D>() {
                    @Override
                    public void onLoadFinished(T tab, D data) {
                        // The tab is compared by reference, so data for a tab that is no longer
                        // selected is dropped. The menu callback has no such check.
                        if (MenuModelImpl.this.currentTab == tab) {
                            MenuModelImpl.this.tabDataListener.onLoadFinished(new TabDataImpl<>(tab, data));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setMenuListener(MenuModelListener menuModelListener) {
        this.menuModelListener = menuModelListener;
        callOnLoadFinished();
    }

    @Override
    public void setTabDataListener(TabDataListener<T, D> tabDataListener) {
        this.tabDataListener = tabDataListener;
        callOnLoadFinished();
    }

    @Override
    public void setSelectedTab(T currentTab) {
        this.currentTab = currentTab;
        callOnLoadFinished();
    }

    @Override
    public T getSelectedTab() {
        return currentTab;
    }

}
