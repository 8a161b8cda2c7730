/*
 * Defines how an event-list screen obtains its tab-dependent parts: the action bar presenter
 * factory, the loader that delivers list presenter factories, the tab menu presenter and the
 * empty-screen content. Each method receives the fragment's parsed arguments. Implementations pick
 * the concrete pieces from those arguments and from the current filter tab.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;

public interface TabDependencyResolver {

    ActionBarPresenterFactory<Bundle, EventListEntity> makeActionbarPresenterFactory(
            FilterType tabType,
            EventListFragmentArguments args,
            ActionBarFiller actionBarFiller
    );

    /**
     * The loader delivers the given presenter factory wrapped in a ResponseHolder once loading
     * finishes.
     */
    Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>
    makeLoader(
            ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory,
            EventListFragmentArguments args,
            FilterType tabType,
            Context context
    );

    Presenter<Bundle> makeMenuPresenter(EventListFragmentArguments arguments, OnTabChangedListener onTabChangedListener, MenuView menuView, TabsContentView tabsContentView, EventListDataProviderSettingsFactory eventListProviderSettingsFactory);

    /**
     * Fills the builder with the message and image shown when the current tab has no events.
     */
    void configureEmptyScreen(FilterType currentTab, EventListFragmentArguments arguments, EmptyScreenBuilder emptyScreenBuilder);
}
