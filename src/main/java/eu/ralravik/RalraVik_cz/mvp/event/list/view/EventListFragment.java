/*
 * Shows a sticky-header list of events for one sport, day, tab or race stage, with a tab menu
 * above it whose changes reload the list. Its arguments live in a nested bundle that onLoad turns
 * into an EventListFragmentArguments and onSave writes back. Those arguments feed the loader id,
 * the loader, the action bar factory and the empty screen. onCreateView builds the list view and
 * the menu presenter; a tab change refreshes the bar, clears the list and restarts the loader,
 * whose creation reads the settings factory's current filter. The adapter factory and the menu
 * presenter share one settings factory.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SearchActivity.TabPrototype;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.event.list.EventListNavigator;
import eu.ralravik.RalraVik_cz.mvp.event.list.TabDependencyResolver;
import eu.ralravik.RalraVik_cz.mvp.event.list.TabDependencyResolverImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsImpl;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import android.support.v4.content.Loader;

public class EventListFragment extends MVPFragment<FragmentView<Bundle, EventListEntity>, ListFragmentPresenterFactory<Bundle, EventListEntity>> {

    /**
     * Key of the nested arguments bundle. The static makeArguments helpers and onSave write under
     * it, and onLoad and compareTo read it.
     */
    private final static String ARG_FRAGMENT_ARGUMENTS = "EventListFragment_ARG_FRAGMENT_ARGUMENTS";
    private final static String ARG_MENU_STATE = "ARG_MENU_STATE";
    private static final EventListFragmentArgumentsFactory eventListFragmentArgumentsFactory = new EventListFragmentArgumentsFactory();
    /**
     * Follows the host activity through onAttach and onDetach; its navigator is passed to
     * EventListNavigator.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);
    /**
     * Replaced in onLoad by the arguments rebuilt from the saved bundle.
     */
    private EventListFragmentArguments eventListFragmentArguments = new EventListFragmentArgumentsImpl();
    /**
     * Starts with the invalid filter and receives the arguments in onLoad. The same instance goes
     * to the adapter factory and the menu presenter.
     */
    private EventListDataProviderSettingsFactoryImpl eventListProviderSettingsFactory = new EventListDataProviderSettingsFactoryImpl(FilterType.FILTER_INVALID);
    private StickyListFragmentViewImpl<EventListAdapter, EventListEntity> listView;

    private ActionBarPresenterFactory<Bundle, EventListEntity> actionBarPresenterFactory;
    private final TabDependencyResolver tabDependencyResolver = new TabDependencyResolverImpl();
    private EmptyScreenBuilder emptyScreenModelBuilder;
    private Presenter<Bundle> menuPresenter;
    /**
     * Starts empty. onLoad swaps in the saved menu state so that the menu presenter built in
     * onCreateView can restore it.
     */
    private AdvancedSaveState menuPresenterSavedState = new AdvancedSaveState(new Bundle());

    @Override
    protected int getPresenterLoaderId() {
        AbstractLoader.LoaderType loaderType = eventListFragmentArguments.getLoaderType();
        // Fragments with the same loader type, sport and day get the same loader id. Other
        // arguments, such as the stage id, do not enter the hash.
        return HashCodeBuilder.getBuilder().addValue(loaderType.getId())
                .addValue(eventListFragmentArguments.getSportId())
                .addValue(eventListFragmentArguments.getDay()).toHashCode();
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> onCreatePresenterLoader() {
        // The action bar factory is assigned only here, so getActionBarPresenter needs this method
        // to have run first. It is rebuilt on each loader creation and so follows the current
        // filter.
        actionBarPresenterFactory = tabDependencyResolver.makeActionbarPresenterFactory(
                eventListProviderSettingsFactory.getCurrentFilter(), eventListFragmentArguments, getActionBarFiller());
        EventListNavigator eventListNavigator = new EventListNavigator(eventListFragmentArguments.getDay(), navigatorManager.getNavigator(), getBaseActivity());

        FragmentModelImpl<EventListEntity> fragmentModel = new FragmentModelImpl<>();
        final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory = new ListFragmentPresenterFactory<Bundle, EventListEntity>(
                eventListNavigator, fragmentModel, fragmentModel, actionBarPresenterFactory
        );

        // The empty screen builder is created in onCreateView, and only when the layout contains
        // the empty screen view.
        tabDependencyResolver.configureEmptyScreen(
                eventListProviderSettingsFactory.getCurrentFilter(), eventListFragmentArguments, emptyScreenModelBuilder);

        return tabDependencyResolver.makeLoader(presenterFactory, eventListFragmentArguments,
                eventListProviderSettingsFactory.getCurrentFilter(), getActivity());
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        return actionBarPresenterFactory.make();
    }

    @Override
    protected FragmentView<Bundle, EventListEntity> getPresenterView() {
        return listView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        navigatorManager.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_event_list, container, false);

        final StickyListFragmentViewBuilder builder = new StickyListFragmentViewBuilder<EventListAdapter, EventListEntity>();
        builder
                .setListView((StickyListHeadersListView) fragmentView.findViewById(R.id.list))
                .setListAdapterFactory(new EventListAdapterFactory(eventListProviderSettingsFactory));
        View emptyScreen = fragmentView.findViewById(R.id.empty_screen_layout);
        // Layouts without the empty screen view get no empty screen manager, and
        // emptyScreenModelBuilder is left unset.
        if (emptyScreen != null) {
            final Sport sport = Sports.getById(eventListFragmentArguments.getSportId());
            final EmptyScreenHolder emptyScreenHolder = new EmptyScreenHolder(emptyScreen);
            emptyScreenModelBuilder = new EmptyScreenBuilder(ServerTime.getInstance(), ConfigResolver.getInstance(), new IconResourceResolverFactory())
                    .setImageFrom(sport.getId());
            builder.setEmptyScreenManager(new EmptyScreenManagerImpl(emptyScreenHolder, emptyScreenModelBuilder, new EmptyScreenHolderFiller()));
        }

        listView = builder.build();

        FakeTabsContentView fakeFragmentContent = new FakeTabsContentView();
        MenuViewImpl tabsView = (MenuViewImpl) fragmentView.findViewById(R.id.my_teams_filter);
        // Raises the tab menu above its siblings in the parent so the list does not draw over it.
        tabsView.getParent().bringChildToFront(tabsView);
        tabsView.setTabPrototype(TabPrototype.class);

        menuPresenter = tabDependencyResolver.makeMenuPresenter(
                eventListFragmentArguments,
                new OnTabChangedListener() {
                    @Override
                    public void onTabChanged(Tab destinationTab) {
                        // The order matters: the bar is refreshed first, then old rows are
                        // dropped, then the loader restarts to load data for the new tab.
                        setActionBar();
                        listView.resetList();
                        EventListFragment.this.restartLoader();
                    }
                },
                tabsView, fakeFragmentContent
                , eventListProviderSettingsFactory
        );
        // Applies whatever menu state onLoad stored before the view existed, or else the empty
        // initial state.
        menuPresenter.onLoad(menuPresenterSavedState);

        return fragmentView;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Null until onCreateView has built the list view.
        return listView != null ? listView.getListViewProxy() : null;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // restore old values of arguments
        Bundle bundleForRestore = savedInstanceState
                .getBundle(ARG_FRAGMENT_ARGUMENTS);
        // The list is cleared only when the view exists and the saved arguments differ from the
        // current ones, so rows from other arguments are not shown. Equal arguments keep the rows.
        if (listView != null && bundleForRestore != null
                && !eventListFragmentArgumentsFactory.compare(eventListFragmentArguments, bundleForRestore)) {
            listView.resetList();
        }

        eventListFragmentArguments = eventListFragmentArgumentsFactory.makeArguments(bundleForRestore);
        // The settings factory gets the new arguments too, so it works from the same arguments as
        // the fragment.
        eventListProviderSettingsFactory.setEventListFragmentArguments(eventListFragmentArguments);

        if (savedInstanceState.containsKey(ARG_MENU_STATE)) {
            Bundle bundle = savedInstanceState.getBundle(ARG_MENU_STATE);
            menuPresenterSavedState = new AdvancedSaveState(bundle);
            // If the view was already created, the menu presenter is restored at once; otherwise
            // onCreateView applies this state when it builds the presenter.
            if (menuPresenter != null) {
                menuPresenter.onLoad(menuPresenterSavedState);
            }
        }
    }

    @Override
    protected void onSave(Bundle outState) {
        // save current values of arguments
        Bundle bundleForSave = new Bundle();
        // Stored under the key that onLoad reads, so a restore rebuilds the same arguments.
        outState.putBundle(ARG_FRAGMENT_ARGUMENTS, bundleForSave);
        eventListFragmentArgumentsFactory.saveToHolder(eventListFragmentArguments, bundleForSave);

        // Menu state is saved only once onCreateView has created the menu presenter. Before that
        // no menu key is written, and onLoad keeps its current state.
        if (menuPresenter != null) {
            Bundle bundle = new Bundle();
            outState.putBundle(ARG_MENU_STATE, bundle);
            AdvancedSaveState advancedSaveState = new AdvancedSaveState(bundle);
            menuPresenter.onSave(advancedSaveState);
        }
    }

    public static String makeTag(TabTypes tab, int sportId, int day) {
        // For example, sport 6 and day -1 give event_list_fragment_6_-1_ followed by the tab's
        // string form.
        return "event_list_fragment_" + sportId + "_" + day + "_" + tab;
    }

    public static String makeTagForStageEvents(TabTypes tab, int sportId, String stageId) {
        // Stage tags put the tab before the stage id and leave out the day.
        return "event_list_fragment_" + sportId + "_" + tab + "_" + stageId;
    }

    public static Bundle makeArguments(int sportId, int day, TabTypes tabType) {
        // An event id of -1 and null tournament, stage and round ids are passed when none is
        // given.
        return makeArguments(sportId, day, tabType, null, null, null, null, -1);
    }

    public static Bundle makeArguments(int sportId, int day, TabTypes tabType, int eventId) {
        return makeArguments(sportId, day, tabType, null, null, null, null, eventId);
    }

    public static Bundle makeArguments(int sportId, int day, TabTypes tabType,
                                       String tournamentTemplateId, String tournamentId,
                                       String stageId, String roundId)
    {
        return makeArguments(sportId, day, tabType, tournamentTemplateId, tournamentId, stageId, roundId, -1);
    }

    private static Bundle makeArguments(int sportId, int day, TabTypes tabType,
                                        String tournamentTemplateId, String tournamentId,
                                        String stageId, String roundId, int eventId)
    {
        final Bundle arguments = new Bundle();
        arguments.putBundle(ARG_FRAGMENT_ARGUMENTS,
                eventListFragmentArgumentsFactory.makeArgumentsHolder(sportId, day, tabType, tournamentTemplateId, stageId, roundId, eventId));
        return arguments;
    }

    public static Bundle makeArgumentsForStageEvents(int sportId, TabTypes tabType, String stageId) {
        final Bundle arguments = new Bundle();
        // Stage lists carry no day; the holder gets only the sport, tab and stage id.
        arguments.putBundle(ARG_FRAGMENT_ARGUMENTS,
                eventListFragmentArgumentsFactory.makeArgumentsHolderForStageEvents(sportId, tabType, stageId));
        return arguments;
    }

    @Override
    public boolean compareTo(Bundle arguments) {
        final Bundle frArgs = arguments.getBundle(ARG_FRAGMENT_ARGUMENTS);
        return eventListFragmentArgumentsFactory.compare(eventListFragmentArguments, frArgs);
    }

    @Override
    public void onSwitchFragmentNotAdded(Bundle arguments) {
        final Bundle args = arguments.getBundle(ARG_FRAGMENT_ARGUMENTS);
        // The loader type is read by its raw key from the nested bundle and compared by id; only a
        // stage event list shows the toast.
        final int loaderTypeInt = args.getInt("ARG_LOADER_TYPE");
        if (loaderTypeInt == AbstractLoader.LoaderType.STAGE_EVENT_LIST.getId()) {
            SharedToast.showText(Translate.get("TRANS_PORTABLE_TOOLTIP_RACE_ALREADY_OPEN"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
