/*
 * Drives the tabbed search-result menu by handing its work to a MenuPresenterImpl, which is built
 * on the first onLoad from the stored views and a MenuModelImpl fed by the data provider. Later
 * loads reuse that same presenter. onSave only delegates, so it requires onLoad to have run first;
 * before that menuPresenter is null.
 */
package eu.ralravik.RalraVik_cz.mvp.search.filter.presenter;

import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.mvp.menu.model.MenuModelImpl;
import eu.ralravik.javalib.mvp.menu.presenter.MenuPresenterImpl;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.tabMenu.Tab;

public class SearchPresenter implements Presenter {

    private MenuPresenterImpl<State> menuPresenter;

    private final MenuView menuView;
    private final TabsContentView tabsContentView;

    private MenuModelImpl menuModel;

    private final MenuModelDataProvider<Tab, SearchResultList> menuModelDataProvider;

    public SearchPresenter(MenuView menuView, TabsContentView tabsContentView, MenuModelDataProvider<Tab, SearchResultList> menuModelDataProvider) {
        this.menuView = menuView;
        this.tabsContentView = tabsContentView;
        menuModel = new MenuModelImpl();

        this.menuModelDataProvider = menuModelDataProvider;
    }

    @Override
    public void onLoad(State state) {
        // Building the presenter only once keeps the same instance, and whatever state it holds,
        // across repeated loads.
        if (menuPresenter == null) {
            initMenuPresenter();
        }

        menuPresenter.onLoad(state);
    }

    private void initMenuPresenter() {
        // The data provider is set on the model before the presenter is built, so the presenter
        // receives a model that already has its data.
        menuModel.setData(menuModelDataProvider);

        menuPresenter = new MenuPresenterImpl<>(menuView, tabsContentView, menuModel);

    }

    @Override
    public void onSave(State state) {
        menuPresenter.onSave(state);
    }
}
