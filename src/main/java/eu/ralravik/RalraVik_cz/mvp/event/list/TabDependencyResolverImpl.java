/*
 * Chooses the concrete parts of an event-list screen by switching on the arguments' loader type
 * (my games, my teams, live, matches or stage): action bar presenter factories, loaders and
 * empty-screen texts. makeMenuPresenter uses the nested TabMenuMain to build a filter sub-menu for
 * the my-games and my-teams tabs; tabs without a menu get a presenter that does nothing. The
 * menu's data provider loads no list data itself. It records the chosen filter in the settings
 * factory it is given and notifies the tab listener. That current filter is the state the menu and
 * the rest of the screen share.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EventListPresenterLoader;
import eu.ralravik.RalraVik_cz.loader.LiveEventListPresenterLoader;
import eu.ralravik.RalraVik_cz.loader.MyGamesPresenterLoader;
import eu.ralravik.RalraVik_cz.loader.StageEventListPresenterLoader;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.presenter.LiveActionBarPresenterFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.presenter.MatchesActionBarPresenterFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.presenter.MyGamesActionBarPresenterFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.presenter.StageEventsActionBarPresenterFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.mvp.menu.model.MenuModelImpl;
import eu.ralravik.javalib.mvp.menu.presenter.MenuPresenterImpl;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class TabDependencyResolverImpl implements TabDependencyResolver {

    /**
     * A null builder makes this a no-op. Loader types that are not listed, such as matches and
     * stage, leave the builder untouched. My-teams lists get a message chosen per filter plus an
     * image. My games and live use a sport-specific translation.
     */
    @Override
    public void configureEmptyScreen(FilterType currentTab, EventListFragmentArguments arguments, EmptyScreenBuilder emptyScreenBuilder) {
        if(emptyScreenBuilder != null) {
            switch(arguments.getLoaderType()) {
                case EVENT_LIST_MYTEAMS:
                    String message;
                    switch (currentTab) {
                        case FILTER_MY_TEAMS_TODAY:
                            message = Translate.get("TRANS_MATCH_LIST_NOT_FOUND_TODAY");
                            break;
                        case FILTER_MY_TEAMS_YESTERDAY:
                            message = Translate.get("TRANS_MATCH_LIST_NOT_FOUND_YESTERDAY");
                            break;
                        case FILTER_MY_TEAMS_LIVE:
                            message = Translate.get("TRANS_MATCH_LIST_NOT_FOUND_LIVE");
                            break;
                        case FILTER_MY_TEAMS_TIMELINE:
                            // The timeline text is a sport-specific format string. The configured
                            // calendar range is appended to "" so it is passed as a String, which
                            // means the placeholder must accept a string.
                            String translate = Sports.getById(arguments.getSportId()).getTrans(5);
                            message = String.format(translate, Config.getInt(Keys.CALENDAR_RANGE)+"");
                            break;
                        default:
                            message = Translate.get("TRANS_PORTABLE_MYTEAMS_MATCH_LIST_EMPTY");
                            break;
                    }
                    emptyScreenBuilder.setEmptyTextMessage(message)
                            .setImage(R.drawable.ic_my_teams_large)
                    ;
                    break;
                case EVENT_LIST_MYGAMES:
                    emptyScreenBuilder.setEmptyTextMessage(Sports.getById(arguments.getSportId()).getTrans(7))
                            .setImage(R.drawable.ic_my_games_large)
                    ;
                    break;
                case EVENT_LIST_LIVE:
                    emptyScreenBuilder.setEmptyTextMessage(Sports.getById(arguments.getSportId()).getTrans(8));
                    break;

            }
        }
    }

    @Override
    public ActionBarPresenterFactory<Bundle, EventListEntity> makeActionbarPresenterFactory(
            FilterType tabType,
            EventListFragmentArguments args,
            ActionBarFiller actionBarFiller
    ) {
        ActionBarPresenterFactory<Bundle, EventListEntity> actionBarPresenterFactory;
        // My games and my teams share one factory, which is also given the current tab. Any other
        // loader type throws IllegalStateException.
        switch (args.getLoaderType()) {
            case EVENT_LIST_MYGAMES:
            case EVENT_LIST_MYTEAMS:
                actionBarPresenterFactory = new MyGamesActionBarPresenterFactoryImpl(actionBarFiller, tabType, args.getSportId());
                break;
            case EVENT_LIST_LIVE:
                actionBarPresenterFactory = new LiveActionBarPresenterFactoryImpl(actionBarFiller, args.getSportId());
                break;
            case EVENT_LIST_MATCHES:
                // Only the matches list takes its title resolver from the sport's dependency
                // config.
                ActionBarTitleResolver titleResolver = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(args.getSportId()))).getActionBarTitleResolver();
                actionBarPresenterFactory = new MatchesActionBarPresenterFactoryImpl(args.getLeagueId(), args.getDay(), actionBarFiller, args.getSportId(), titleResolver);
                break;
            case STAGE_EVENT_LIST:
                actionBarPresenterFactory = new StageEventsActionBarPresenterFactoryImpl(args.getStageId(), args.getDay(), actionBarFiller, args.getSportId());
                break;
            default:
                throw new IllegalStateException("Invalid loader: '"+args.getLoaderType()+"'!");
        }
        return actionBarPresenterFactory;
    }

    @Override
    public Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>
    makeLoader(
            ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory,
            EventListFragmentArguments args,
            FilterType tabType,
            Context context
    ) {
        // Every branch reads the odds-in-list setting once, here, and passes the value into the
        // loader. Unknown loader types throw IllegalStateException, as in the action bar factory
        // above.
        AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> loader;
        switch (args.getLoaderType()) {
            case EVENT_LIST_MYGAMES:
            case EVENT_LIST_MYTEAMS:
                // My games and my teams use the same loader, configured by the filter's
                // showMyGames and showMyTeams flags rather than by sport.
                loader = new MyGamesPresenterLoader(context, tabType.showMyGames, tabType.showMyTeams, presenterFactory, Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST));
                break;
            case EVENT_LIST_LIVE:
                loader = new LiveEventListPresenterLoader(context, args.getSportId(), presenterFactory, Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST));
                break;
            case EVENT_LIST_MATCHES:
                loader = new EventListPresenterLoader(context, args.getSportId(), args.getDay(), args.getTemplateId(), presenterFactory, Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST));
                break;
            case STAGE_EVENT_LIST:
                loader = new StageEventListPresenterLoader(context, args.getStageId(), args.getSportId(), presenterFactory, Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST));
                break;
            default:
                throw new IllegalStateException("Invalid loader: '"+args.getLoaderType()+"'!");
        }
        return loader;
    }

    @Override
    public Presenter<Bundle> makeMenuPresenter(
            EventListFragmentArguments arguments,
            final OnTabChangedListener onTabChangedListener,
            MenuView menuView,
            TabsContentView tabsContentView,
            final EventListDataProviderSettingsFactory eventListProviderSettingsFactory
    ) {
        // TabMenuMain decides from the requested tab whether a filter sub-menu exists.
        TabMenuMain tabMenuMain = new TabMenuMain(arguments.getTab());

        Menu menu = tabMenuMain.getMenu();
        // With no menu there is nothing to switch, so a presenter with empty onLoad and onSave is
        // returned. For the my-games tab the filter is still set first, and the listener is told
        // about a my-games tab made here, with its label upper-cased.
        if(menu == null) {
            if(arguments.getTab() == TabTypes.MYGAMES) {
                eventListProviderSettingsFactory.setCurrentFilter(FilterType.FILTER_MYGAMES);
                onTabChangedListener.onTabChanged(TabFactory.make(FilterType.FILTER_MYGAMES.label.toUpperCase(), FilterType.FILTER_MYGAMES));
            }
            return new EmptyPresenter();
        }
        // A negative or out-of-range saved position is ignored and the menu keeps its own default.
        // For example, position 2 on a menu with two tabs fails the size check.
        int tabMenuPosition = arguments.getTabMenuPosition();
        // set default
        if(tabMenuPosition >= 0 && menu.getMenuTabs() != null && tabMenuPosition < menu.getMenuTabs().size()) {
            menu.setDefaultTab(menu.getMenuTabs().get(tabMenuPosition));
        }

        // getDataForTab never calls its callback. It only switches the shared current filter and
        // calls the listener when the filter actually changes, so selecting the tab that is
        // already current does nothing. The tab's tag must be a FilterType, as getTab sets it.
        // getMenu always answers with the one menu built above.
        MenuModelDataProvider<Tab, EventListEntity> menuModelDataProvider = new MenuModelDataProvider<Tab, EventListEntity>() {
            @Override
            public void getDataForTab(Tab tab, DataListener<Tab, EventListEntity> callback) {
                if(tab == null) {
                    return;
                }
                FilterType filterType = (FilterType) tab.getTag();
                if(filterType != eventListProviderSettingsFactory.getCurrentFilter()) {
                    eventListProviderSettingsFactory.setCurrentFilter(filterType);
                    onTabChangedListener.onTabChanged(tab);
                }
            }

            @Override
            public void getMenu(Tab tab, MenuListener<Tab> callback) {
                callback.onLoadFinished(tab, menu);
            }
        };


        // set filter type
        eventListProviderSettingsFactory.setCurrentFilter(tabMenuMain.getFilterType());

        // The initial filter has just been set from the tab type, not from the default tab
        // position. For my teams, FILTER_MYTEAMS is not one of that menu's tabs, so the first tab
        // delivered to getDataForTab differs from it and fires onTabChanged.
        MenuModelImpl menuModelImpl = new MenuModelImpl();
        //noinspection unchecked
        menuModelImpl.setData(menuModelDataProvider);
        //noinspection unchecked
        return new MenuPresenterImpl(menuView, tabsContentView, menuModelImpl);
    }

    private static class EmptyPresenter implements Presenter<Bundle> {
        @Override
        public void onLoad(State<Bundle> state) {

        }

        @Override
        public void onSave(State<Bundle> state) {

        }
    }

    /**
     * Maps a top-level tab type to its filter sub-menu and to its initial filter.
     */
    static class TabMenuMain {
        private TabTypes tabType;

        TabMenuMain(TabTypes type) {
            tabType = type;
        }

        /**
         * My games gets a two-level menu only when my teams exists but has no tab of its own: a
         * my-games tab plus a my-teams tab that nests the all-matches, today and live filters.
         * Otherwise my games falls through to null. Any tab type other than my games and my teams
         * also returns null.
         */
        public Menu getMenu() {
            // MY GAMES
            if(tabType == TabTypes.MYGAMES) {
                if (!TabTypes.hasMyTeamsTab() && TabTypes.hasMyTeams()) {
                    Menu menu = MenuFactory.make();
                    menu.addTab(getTab(FilterType.FILTER_MYGAMES));
                    Tab tab = getTab(FilterType.FILTER_MYTEAMS);

                    Menu myTeamsMenu = tab.getMenu();
                    myTeamsMenu.addTab(getTab(FilterType.FILTER_MY_TEAMS_ALL_MATCHES));
                    myTeamsMenu.addTab(getTab(FilterType.FILTER_MY_TEAMS_TODAY));
                    myTeamsMenu.addTab(getTab(FilterType.FILTER_MY_TEAMS_LIVE));

                    menu.addTab(tab);
                    return menu;
                }
            }
            // MYTEAMS
            if(tabType == TabTypes.MYTEAMS) {
                Menu menu = MenuFactory.make();

                // This order fixes what a saved tab position selects: 0 is timeline, 1 yesterday,
                // 2 live and 3 all matches.
                menu.addTab(getTab(FilterType.FILTER_MY_TEAMS_TIMELINE));
                menu.addTab(getTab(FilterType.FILTER_MY_TEAMS_YESTERDAY));
                menu.addTab(getTab(FilterType.FILTER_MY_TEAMS_LIVE));
                menu.addTab(getTab(FilterType.FILTER_MY_TEAMS_ALL_MATCHES));

                return menu;
            }
            return null;
        }

        /**
         * The FilterType is stored as the tab's tag, which getDataForTab casts back. Every tab
         * reports the same my-teams analytics type.
         */
        private Tab getTab(FilterType type) {
            Tab tab = TabFactory.make(type.label, type);
            tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_MAIN_MY_TEAMS);
            return tab;
        }

        /**
         * Initial filter for the menu. Tab types other than my games and my teams yield
         * FILTER_INVALID.
         */
        public FilterType getFilterType() {
            switch (tabType) {
                case MYGAMES:
                    return FilterType.FILTER_MYGAMES;
                case MYTEAMS:
                    return FilterType.FILTER_MYTEAMS;
                default:
                    return FilterType.FILTER_INVALID;
            }
        }
    }
}
