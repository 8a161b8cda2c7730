/*
 * Shows one detail tab of an event as a single ListView: two spacer rows at the top, then the
 * tab-menu rows supplied by the tab helper, then the rows that the fragment adapter returns for
 * the selected tab. A loader started through the loader proxy feeds the fragment adapter. When the
 * adapter accepts a response, onTabFeedReady restores the open menu path, attaches the list
 * adapter and builds the spacer and menu rows. It then asks the tab helper to report the current
 * tab, and each tab change rebuilds everything after the spacer rows in setListViewDataAdapter.
 * The open menu path and the list scroll state survive rotation and pause through the saved-state
 * bundle and the parent fragment.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.Loader;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import eu.ralravik.RalraVik_cz.FakeAdapter;
import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverFactory;
import eu.ralravik.RalraVik_cz.view.CustomTabhost;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.list.DummyEmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreClickedListener;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidator;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list's layout depends on the spacer-row count kept in FakeListItemController: rows below
 * that index are spacers, the next rows are menu tabs, and tab data follows.
 */
public class TabFragment extends LsFragment
        implements TabHost.OnTabChangeListener
        , LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder>
        , OnTabChangedListener {

    /**
     * Key for the nested bundle that update reads; onSaveInstanceState writes the fragment
     * adapter's own state under the same key, so a restored fragment rebuilds its adapter from
     * that state.
     */
    private static final String ARG_ADAPTER_ARGUMENTS = "ARG_ADAPTER_ARGUMENTS";
    public static final String ARG_TAB_IDENT = "ARG_TAB_IDENT";
    public static final String ARG_EVENT_ID = "ARG_EVENT_ID";
    public static final String ARG_EVENT_PARTICIPANT_ID = "ARG_EVENT_PARTICIPANT_ID";
    public static final String ARG_DAY = "ARG_DAY";
    private static final String ARG_TABS_OPEN_PATH = "ARG_TABS_OPEN_PATH";
    private static final String ARG_TABS_OPEN_TABS = "ARG_TABS_OPEN_TABS";

    protected TabAdapter dataAdapter;
    /**
     * Becomes true after the first onTabFeedReady, which changes how the open menu path is chosen
     * on later feeds.
     */
    protected boolean isDataListInitialized = false;

    /**
     * Keyed menu-tab rows from the tab helper; its size is also used to size the header spacer row
     * and the fake item count.
     */
    protected HashMap<Integer, MenuTabListableImpl> menuList = new HashMap<Integer, MenuTabListableImpl>();

    /**
     * -1 means the divider height has not been read yet; getListViewDividerHeight fills it on
     * first use.
     */
    protected int listViewDividerHeight = -1;
    protected LayoutInflater inflater;
    protected eu.ralravik.javalib.tabMenu.Tab finalTab;
    protected CustomTabhost.TabsHelper tabHelper;
    protected ListView listView;
    protected TabFragmentAdapter<AbstractLoader.ResponseHolder> fragmentAdapter;
    protected TabFragment instance;

    /**
     * Open menu path as a map from Integer to Integer; updateTabsOpenPath mutates this same map in
     * place, so callers that pass it see the change.
     */
    protected HashMap<Integer, Integer> tabsOpenPath;
    protected HashMap<Integer, Integer> tabsOpenTabs;

    private EmptyScreenBuilder emptyScreenModelBuilder;
    private EmptyScreenManager emptyScreenManager;

    protected FakeAdapter fakeAdapter;

    protected FakeListItemController fakeListItemController = new FakeListItemController();
    private Menu menuForTab;

    private MenuOpenPathValidator openPathValidator = new MenuOpenPathValidatorImpl();

    // Draw pointer click listener
    private DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener = new DrawViewFiller.OnMatchPointerClickedListener() {
        @Override
        public void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItem roundItem) {
            // click on plus
            tabHelper.setFinalTab(finalTab.getParentMenu().getMenuTabs().get(finalTab.getPosition() + 1));

            // scroll to given position
            listView.setSelection(roundItem.roundItemPair.dataListOrder);
        }

        @Override
        public void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItemPair roundItemPair) {
            // click on minus
            tabHelper.setFinalTab(finalTab.getParentMenu().getMenuTabs().get(finalTab.getPosition() - 1));

            // scroll to given position
            listView.setSelection(roundItemPair.dataListOrder);
        }

        @Override
        public void onCancelMatchHighlight() {
            if (dataAdapter != null) {
                dataAdapter.notifyDataSetChanged();
            }
        }
    };

    private TabListableInterfaceMatchCommentsLink.OnShowMatchCommentsClickedListener showMatchPreviewClickedListener = new TabListableInterfaceMatchCommentsLink.OnShowMatchCommentsClickedListener() {
        @Override
        public void onShowMatchCommentsClicked() {
            // Assumes the parent fragment is a ParentFragment; the cast throws otherwise.
            final ParentFragment parent = (ParentFragment) getParentFragment();
            parent.selectTabOrDefault(EventEntity.DetailTabs.MATCH_COMMENTS);
        }
    };

    private LoaderManagerProxy<AbstractLoader.ResponseHolder> loaderManagerProxy = new LoaderManagerProxy<AbstractLoader.ResponseHolder>(this);
    /**
     * Used by the "show more" row of the head-to-head data: the tab rows are rebuilt for the
     * current tab so the longer list shows.
     */
    private ShowMoreClickedListener h2hShowMoreClickedListener = new ShowMoreClickedListener() {
        @Override
        public void onShowMoreClickedListener() {
            TabFragment.this.refreshData();
        }
    };

    /**
     * Rebuilds the rows for finalTab without changing the tab.
     */
    public void refreshData() {
        setListViewDataAdapter(finalTab);
    }

    public void onParentLoadFinished() {
        // Lets the parent trigger a reload of this tab's data only when the adapter allows loading
        // when the tab becomes visible.
        if (fragmentAdapter.canForceLoadLoaderOnBecomeVisible()) {
            getLoaderManagerProxy().forceLoad();
        }
    }

    public void notifyParentHeaderHeightChange() {
        // The second spacer row takes its height from the parent's header, so redrawing lets it
        // follow a header height change.
        if (dataAdapter != null) {
            dataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void cleanActionBar() {
    }

    @Override
    protected void onSetActionBar() {}

    // Listen to tab change
    @Override
    public void onTabChanged(eu.ralravik.javalib.tabMenu.Tab tab) {
        // Remembers the tab first because changeMenu and the draw-pointer listener read finalTab,
        // not the argument.
        finalTab = tab;
        setListViewDataAdapter(tab);
    }

    /**
     * Rebuilds the list for one tab. It trims the shared list back to the spacer rows and rewrites
     * the menu rows via changeMenu. It then appends the tab's rows and rebinds the adapter while
     * keeping the scroll position.
     */
    private void setListViewDataAdapter(eu.ralravik.javalib.tabMenu.Tab tab) {
        List<TabListableInterface> dataForTab = fragmentAdapter.getDataForTab(tab);

        // The empty screen is decided before any rows change; null and an empty list count the
        // same.
        fragmentAdapter.handleEmptyScreen(dataForTab == null || dataForTab.isEmpty(), listView, emptyScreenModelBuilder, emptyScreenManager);

        listView.setBackgroundResource(fragmentAdapter.getTabBackground(tab));

        // This is the adapter's own list, not a copy, so the removals below and the menu rows that
        // changeMenu writes appear in data too.
        ArrayList<TabListableInterface> data = dataAdapter.getItems();

        // Removes from the end down to index fakeListItemCount, so the spacer rows stay. For
        // example, with 7 items and a count of 2, indices 6 to 2 go and 2 remain.
        for (int i = data.size() - 1; i > fakeListItemController.fakeListItemCount - 1; i--) {
            data.remove(i);
        }

        // rewrite menu from tabfeed
        changeMenu();

        if (dataForTab != null && !dataForTab.isEmpty()) {
            data.addAll(dataForTab);
        } else {
            // empty screen
            listView.setDivider(null);
        }

        if (fakeAdapter == null) {
            fakeAdapter = new FakeAdapter(dataAdapter);
        }
        fakeAdapter.setFakeItemsCount(fakeListItemController.fakeListItemCount);
        // The list state is saved before setData and restored after it, so swapping or refreshing
        // the data keeps the scroll position.
        Parcelable state = listView.onSaveInstanceState();
        fakeAdapter.setFakeItemsCount(fakeListItemController.fakeListItemCount);
        fakeAdapter.setRealAdapter(dataAdapter);
        // setData with the same list recomputes item ids and drops cached row settings, whose
        // positions may now be wrong.
        dataAdapter.setData(data);
        // check if dataAdapter was set
        if (listView.getAdapter() != dataAdapter) {
            listView.setAdapter(dataAdapter);
        } else {
            dataAdapter.notifyDataSetChanged();
        }
        listView.onRestoreInstanceState(state);
    }

    /**
     * Runs once the loaded data is accepted, and again on later successful loads. The order
     * matters: the listener is registered and the menu path restored before the adapter and rows
     * exist. The final callOnTabChanged hands control to the tab-change listener registered at the
     * start.
     */
    protected void onTabFeedReady() {

        // set listener after TabFeedReady
        tabHelper.setOnTabChangedListener(this);
        // it will save menu path after change tab
        menuForTab = fragmentAdapter.getMenuForTab(finalTab);
        // On later feeds the helper's current path is taken and rewritten to match finalTab, so
        // the user's selection carries over to the new menu.
        if (isDataListInitialized) {
            tabsOpenPath = tabHelper.getOpenPath();
            updateTabsOpenPath(tabsOpenPath, menuForTab, finalTab);
        }

        // A path restored from saved state may not fit the new menu; in that case it is rebuilt
        // from finalTab or the menu's default tab.
        if (tabsOpenPath != null && menuForTab != null && !openPathValidator.isValid(menuForTab, tabsOpenPath)) {
            updateTabsOpenPath(tabsOpenPath, menuForTab, finalTab);
        }

        // restore menu path after rotating screen
        tabHelper.open(tabsOpenPath, menuForTab);

        // On the first feed the path is read back after opening, so the field holds what the
        // helper actually opened.
        if (!isDataListInitialized) {
            tabsOpenPath = tabHelper.getOpenPath();
        }
        isDataListInitialized = true;

        if (dataAdapter == null) {
            dataAdapter = new TabAdapter(new ArrayList<TabListableInterface>());
        }

        // Only when no adapter is attached: a list state stored by onPause in the parent is used
        // once and then cleared, otherwise the list's current state is kept.
        if (listView.getAdapter() == null) {
            Parcelable listViewState = ((ParentFragment) getParentFragment()).getListViewState();

            if (listViewState != null) {
                ((ParentFragment) getParentFragment()).setListViewState(null);

            } else {
                listViewState = listView.onSaveInstanceState();
            }
            listView.setAdapter(dataAdapter);
            listView.onRestoreInstanceState(listViewState);
        }

        // Adds the spacer and menu rows; the tab's data rows come in setListViewDataAdapter.
        initDataList();

        tabHelper.callOnTabChanged();
    }

    /**
     * Rewrites the path map in place. A null map is left alone, and a null menu empties it. A null
     * tab falls back to the menu's default tab. If that is also null, the map keeps its old
     * contents. Otherwise the map gets exactly the tab's own open path.
     */
    protected void updateTabsOpenPath(HashMap<Integer, Integer> tabsOpenPath, Menu menuForTab, eu.ralravik.javalib.tabMenu.Tab finalTab) {
        if (tabsOpenPath != null) {
            if (menuForTab == null) {
                tabsOpenPath.clear();
            } else {
                if (finalTab == null) {
                    finalTab = menuForTab.getDefaultTab();
                }
                if (finalTab != null) {
                    tabsOpenPath.clear();
                    tabsOpenPath.putAll(finalTab.getOpenPath());
                }
            }
        }
    }

    /**
     * This method sets the list up after all views are loaded -> ready
     */
    protected void initDataList() {
        /* fake item - for drawing under parent Layout */
        dataAdapter.addItem(new TabListableInterface() {
            @Override
            public View fillView(DetailTabSettings settings) {
                final View resultView = inflater.inflate(R.layout.fragment_event_detail_tab_list_fake_row, settings.parent(), false);
                // Zero height: the first row occupies a slot in the list without showing anything.
                resultView.getLayoutParams().height = 0;

                return resultView;
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException("Unimplemented");
            }

            @Override
            public ViewType getViewType() {
                return ViewType.DEFAULT;
            }
        });

        dataAdapter.addItem(new TabListableInterface() {
            @Override
            public View fillView(DetailTabSettings settings) {
                final View resultView = inflater.inflate(R.layout.fragment_event_detail_tab_list_fake_row, settings.parent(), false);

                // Subtracts one divider per menu row so the spacer and the menu together match the
                // parent header. For example, a header of 300 px with 3 menus and a divider of 2
                // px gives a 294 px spacer.
                final int menudividers = menuList.isEmpty() ? 0 : getListViewDividerHeight() * menuList.size();
                final ParentFragment parentFragment = (ParentFragment) getParentFragment();
                resultView.getLayoutParams().height = parentFragment.getHeaderHeight() - menudividers;

                return resultView;
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException("Unimplemented");
            }

            @Override
            public ViewType getViewType() {
                return ViewType.DEFAULT;
            }
        });

        // menu items
        menuList = tabHelper.getMenuList();
        for (Map.Entry<Integer, MenuTabListableImpl> entry : menuList.entrySet()) {
            dataAdapter.addItem((TabListableInterface) entry.getValue());
        }
    }

    /**
     * Writes the menu rows of the current tab into the list just after the spacers. At each slot
     * it replaces an existing menu row, inserts before a non-menu row, or appends when the list is
     * too short. The path is synced to finalTab before the helper opens the new menu.
     */
    protected void changeMenu() {
        Menu newMenu = fragmentAdapter.getMenuForTab(finalTab);
        updateTabsOpenPath(tabsOpenPath, menuForTab, finalTab);
        // restore menu path after rotating screen
        tabHelper.open(tabsOpenPath, newMenu);

        menuList = tabHelper.getMenuList();
        int i = 0, position;
        for (MenuTabListableImpl menuTab : menuList.values()) {
            // Slot for the i-th menu row; with 2 spacers, the first menu goes at index 2.
            position = fakeListItemController.fakeListItemCount + i;
            if (i >= menuList.size()) break;
            if (dataAdapter.getCount() > position && dataAdapter.getItem(position) instanceof MenuTabListable) {
                dataAdapter.setItem(position, (TabListableInterface) menuTab);
            } else if (dataAdapter.getCount() > position) {
                dataAdapter.addItem(position, (TabListableInterface) menuTab);
            } else {
                // Reached when the list ends before this slot, as it does right after
                // setListViewDataAdapter trims it to the spacers; this branch reads the map by the
                // key i.
                dataAdapter.addItem((TabListableInterface) menuList.get(i));
            }
            i++;
        }
    }

    @Override
    public Loader<AbstractLoader.ResponseHolder> onCreateLoader(int id, Bundle args) {
        // The loading indicator shows as soon as a loader is requested; onLoadFinished hides it
        // only after an accepted response.
        showLoading();
        // The application context is passed so the loader does not hold the activity.
        return fragmentAdapter.makeLoader(getActivity().getApplicationContext());
    }

    @Override
    public int getLoaderId() {
        return fragmentAdapter.getLoaderId();
    }

    @Override
    public Bundle getLoaderArgs() {
        return null;
    }

    @Override
    public void onRefreshContext() {
    }

    @Override
    public void onRestartContext() {
        showLoading();
        // Restarts with the same id and this fragment's proxy as callbacks, so the fragment
        // adapter builds a new loader.
        getLoaderManager().restartLoader(getLoaderId(), null, loaderManagerProxy);
    }

    @Override
    public void onNetworkError(boolean error) {
        showNetworkError(error);
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return fragmentAdapter.forceLoadDataOnStart();
    }

    @Override
    public void onLoadFinished(Loader<AbstractLoader.ResponseHolder> loader, AbstractLoader.ResponseHolder holder) {
        // The adapter decides whether the response is usable. On a rejected response the rows stay
        // as they are and the loading indicator stays.
        if (fragmentAdapter.onLoadFinished(holder)) {
            onTabFeedReady();
            hideLoading();
            fragmentAdapter.onViewReady(this);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the loaded data and detaches the list adapter, so hasData reports false until a
        // new feed arrives.
        fragmentAdapter.setData(null);

        listView.setAdapter(null);
    }

    @Override
    public boolean hasData() {
        // True only when the list exists, has an adapter attached and the tab adapter exists.
        return listView != null && listView.getAdapter() != null && dataAdapter != null;
    }

    @Override
    protected LoaderManagerProxy getLoaderManagerProxy() {
        return loaderManagerProxy;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return null;
    }

    /**
     * Wraps the fragment adapter's arguments under the key that update requires.
     */
    public static Bundle makeArguments(Bundle fragmentAdapterArguments) {
        Bundle args = new Bundle();

        args.putBundle(ARG_ADAPTER_ARGUMENTS, fragmentAdapterArguments);

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // Saved state wins over the arguments; it holds the adapter state written by
        // onSaveInstanceState under the same key.
        if (savedInstanceState != null) {
            update(savedInstanceState);
        } else {
            update(args);
        }
    }

    @Override
    public void update(Bundle args) {
        super.update(args);
        Bundle fragmentAdapterArguments = args.getBundle(ARG_ADAPTER_ARGUMENTS);

        // The adapter bundle is required; without it the fragment cannot create its fragment
        // adapter.
        if (fragmentAdapterArguments == null) {
            throw new IllegalStateException("Missing adapter arguments!");
        }

        if (fragmentAdapter == null) {
            fragmentAdapter = FragmentFactory.makeTabFragmentAdapter(fragmentAdapterArguments);

        } else {
            fragmentAdapter.validateArguments(fragmentAdapterArguments);

            // When the new arguments differ, everything built from the old adapter is dropped:
            // both list adapters, the attached adapter and the selected tab. A resumed fragment
            // also swaps its loader at once.
            if (!fragmentAdapter.compareArguments(fragmentAdapterArguments)) {
                fragmentAdapter = FragmentFactory.makeTabFragmentAdapter(fragmentAdapterArguments);
                fakeAdapter = null;
                dataAdapter = null;
                if (listView != null) {
                    listView.setAdapter(null);
                }
                finalTab = null;

                if (isResumed()) {
                    // The old loader is destroyed first so that initLoader creates one from the
                    // new fragment adapter instead of reusing it.
                    getLoaderManager().destroyLoader(getLoaderId());
                    loaderManagerProxy.initLoader();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The menu path and open tabs come back as serialized HashMaps written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            tabsOpenPath = (HashMap<Integer, Integer>) savedInstanceState.getSerializable(ARG_TABS_OPEN_PATH);
            tabsOpenTabs = (HashMap<Integer, Integer>) savedInstanceState.getSerializable(ARG_TABS_OPEN_TABS);
        }

        this.inflater = inflater;

        View rootView = inflater.inflate(R.layout.fragment_event_detail_tab, container, false);

        listView = (ListView) rootView.findViewById(R.id.list);

        // Builds the empty-screen manager from the layout's empty-screen view, or a dummy one if
        // that view is missing.
        prepareEmptyScreen(rootView.findViewById(R.id.empty_screen_layout));

        // set divider to null
        listView.setDivider(null);
        // Divider height 0 is what getListViewDividerHeight later caches for sizing the header
        // spacer.
        listView.setDividerHeight(0);

        // set default selector to transparent
        listView.setSelector(android.R.color.transparent);

        // passing listview to parent
        ParentFragment parentFragment = (ParentFragment) getParentFragment();
        if (parentFragment != null) {
            // The parent gets the list view; a fragment without a parent skips this.
            parentFragment.getRootView().setListView(listView);
        }

        // The helper is built from the list view and told which row class represents menu tabs.
        tabHelper = CustomTabhost.makeTabhost(getListView(), MenuTabListable.class, getActivity());

        if (tabsOpenTabs != null) {
            tabHelper.setOpenTabs(tabsOpenTabs);
        }

        // With data already loaded, the root gets the adapter's background for a null tab before
        // any tab is chosen.
        if (fragmentAdapter.hasData()) {
            rootView.setBackgroundResource(fragmentAdapter.getTabBackground(null));
        }

        return rootView;
    }

    private void prepareEmptyScreen(View inflatedEmptyScreen) {
        emptyScreenModelBuilder = new EmptyScreenBuilder(
                ServerTime.getInstance(),
                ConfigResolver.getInstance(),
                new IconResourceResolverFactory()
        );

        // A null view gives a manager that does nothing, so the tab code can always call the same
        // manager.
        if (inflatedEmptyScreen == null) {
            emptyScreenManager = new DummyEmptyScreenManager();
        } else {
            EmptyScreenHolder holder = new EmptyScreenHolder(inflatedEmptyScreen);
            emptyScreenManager = new EmptyScreenManagerImpl(holder, emptyScreenModelBuilder, new EmptyScreenHolderFiller());
        }
    }

    // GETTERS and SETTERS
    public CustomTabhost.TabsHelper getTabHelper() {
        return tabHelper;
    }

    public Tab getDetailTab() {
        return fragmentAdapter.getTab();
    }

    public int getListViewDividerHeight() {
        // Read once, then cached; later changes to the list's divider are not picked up.
        if (listViewDividerHeight == -1) {
            listViewDividerHeight = getListView().getDividerHeight();
        }
        return listViewDividerHeight;
    }

    /**
     * Immutable set of per-row values handed to each item's fillView. It carries the row's
     * position, the shared spacer controller and adapter, click listeners, the display, day and
     * sport id.
     */
    public static class DetailTabSettings extends ViewFiller.BaseSettings {
        private final int position;
        private final FakeListItemController fakeListItemController;
        private final FakeAdapter fakeAdapter;
        private final DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener;
        private final int day;
        private final int sportId;
        private final Display display;


        private final ShowMoreClickedListener     h2hShowMoreClickedListener;
        private final TabListableInterfaceMatchCommentsLink.OnShowMatchCommentsClickedListener showMatchCommentsClickedListener;

        /**
         * Same as the full constructor with both optional click listeners set to null.
         */
        public DetailTabSettings(LayoutInflater inflater, Resources resources, Context context,
                                 int position, FakeListItemController fakeListItemController,
                                 FakeAdapter fakeAdapter, DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener,
                                 Display display,
                                 int day,
                                 int sportId) {
            this(
                    inflater,
                    resources,
                    context,
                    position,
                    fakeListItemController,
                    fakeAdapter,
                    drawMatchPointerListener,
                    display,
                    day,
                    sportId,
                    null,
                    null
            );
        }

        public DetailTabSettings(LayoutInflater inflater,
                                 Resources resources,
                                 Context context,
                                 int position,
                                 FakeListItemController fakeListItemController,
                                 FakeAdapter fakeAdapter,
                                 DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener,
                                 Display display,
                                 int day,
                                 int sportId,
                                 ShowMoreClickedListener h2hShowMoreClickedListener,
                                 TabListableInterfaceMatchCommentsLink.OnShowMatchCommentsClickedListener showMatchCommentsClickedListener) {
            super(inflater, resources, context);
            this.position = position;
            this.fakeListItemController = fakeListItemController;
            this.fakeAdapter = fakeAdapter;
            this.drawMatchPointerListener = drawMatchPointerListener;
            this.display = display;
            this.day = day;
            this.sportId = sportId;
            this.h2hShowMoreClickedListener = h2hShowMoreClickedListener;
            this.showMatchCommentsClickedListener = showMatchCommentsClickedListener;
        }

        public FakeListItemController fakeListItemController () {
            return this.fakeListItemController;
        }

        public FakeAdapter fakeAdapter () {
            return this.fakeAdapter;
        }

        public int position() {
            return this.position;
        }

        public Display display() {
            return this.display;
        }

        public DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener() {
           return this.drawMatchPointerListener;
        }

        public int day() {
            return this.day;
        }

        public int sportId() {
            return this.sportId;
        }

        public ShowMoreClickedListener getH2hShowMoreClickedListener() {
            return h2hShowMoreClickedListener;
        }

        public TabListableInterfaceMatchCommentsLink.OnShowMatchCommentsClickedListener getShowMatchCommentsClickedListener() {
            return showMatchCommentsClickedListener;
        }
    }

    /**
     * Every row in the tab list implements this; its view type picks the recycling pool in
     * TabAdapter.
     */
    public static interface TabListableInterface extends ViewFiller.ViewFill<DetailTabSettings> {
        ViewType getViewType();

        enum ViewType {
            DEFAULT, LINEUP_HEADER, LINEUP_FIELD, LINEUP_ROW, MATCHHISTORY_HEADER,
            MATCHHISTORY_ROW, SCRATCH_ROW, SCRATCH_HEADER, PLAYER_HEADER_CAREER,
            PLAYER_ROW_MATCH, PLAYER_ROW_CAREER, PLAYER_TRANSFERS_HEADER,
            PLAYER_TRANSFERS_ROW, NODATA_TEXT, ROW_DELIMITER, HIGHLIGHT_ROW, EXTRA_EVENT_DATA,
            TABLE_QUALIFICATION_INFO, TABLE_POINTS_INFO, STATS_HEADER, STATS_ROW,
            WICKET_ROW, BALL_BY_BALL_ROW, BROADCASTING_HEADER, BROADCASTING_FIELD,
            H2H_HEADER, H2H_ROW, H2H_SHOW_MORE, DRAW_ROW,
            LIVE_COMMENTS_ROW, ODDS_HEADER, ODDS_ROW, STATISTICS_HEADER, STATISTICS_ROW,
            TOP_SCORERS_HEADER, TOP_SCORERS_ROW, SUMMARY_HEADER, SUMMARY_VERTICAL, SUMMARY_INCIDENT_ROW,
            SUMMARY_BOOKMAKER_ROW, SUMMARY_STAGE, SUMMARY_RACE_STAGE_HEADER, SUMMARY_RACE_STAGE_ROW,
            SUMMARY_JERSEY, SUMMARY_COLUMNS_HEADER, SUMMARY_COLUMNS_ROW, PARTICIPANT_LEAGUE,
            PARTICIPANT_EVENT, PARTICIPANT_WRAPPER, STANDING_TEAM, STANDING_TEAM_GROUP, MENU_TAB,
            NODE_ROW, NODE_HEADER, NODE_ROW_SCORE, NODE_ROW_POINTS, NODE_ROW_CURRENT,
            NODE_ROW_COMMENT, NODE_ROW_CRICKET_BALL, NODE_ROW_CRICKET_OVER,
            NODE_ROW_NEWS, NODE_ROW_TEAM_TRANSFERS,
            GAMBLING_FOOTER_ROW, BROADCASTING_GEO_RESTRICTIONS_INFO_FIELD,
            PREVIEW_LINK,
            FAKE_ROW_PLACEHOLDER
            ;

            /**
             * Cached length of values(); it is also the adapter's view-type count, so adding a
             * constant raises it.
             */
            private static final int count = values().length;
            private final int id;

            ViewType() {
                // The id is the ordinal, so reordering constants changes the ids; ids stay in 0 to
                // count-1 as ListView requires.
                this.id = this.ordinal();
            }

            public int getId() {
                return id;
            }

            public static int getCount() {
                return count;
            }
        }
    }

    /**
     * Menu-tab row that wraps the menu's own view (the inherited container) in a small recyclable
     * container view.
     */
    public static class MenuTabListable extends MenuTabListableImpl implements TabListableInterface {

        @Override
        public View fillView(DetailTabSettings settings) {

            View container = settings.convertView();

            // A recycled view is reused only if it already holds this exact item, shown by its
            // tag; otherwise a new wrapper is inflated.
            if (container == null || container.getTag() != this) {
                container = settings.inflater().inflate(R.layout.view_container, settings.parent(), false);
            }

            // tricky part -> remove parent, if it has one
            if (this.container.getParent() != null) {
                ((ViewGroup)this.container.getParent()).removeView(this.container);
            }

            ((ViewGroup) container).addView(this.container);
            // The tag marks which item this wrapper holds, for the reuse check above.
            container.setTag(this);

            return container;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public TabListableInterface.ViewType getViewType() {
            return TabListableInterface.ViewType.MENU_TAB;
        }
    }

    public ListView getListView() {
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if a loader already exists and either no tab adapter is built or the
        // fragment adapter has no data.
        if ((dataAdapter == null || !fragmentAdapter.hasData()) && getLoaderManager().getLoader(getLoaderId()) != null) {
            showLoading();
            getLoaderManager().getLoader(getLoaderId()).forceLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
        // Kept for onTabFeedReady; the list state goes to the parent, which hands it back once
        // when the adapter is reattached.
        tabsOpenPath = tabHelper.getOpenPath();
        ((ParentFragment) getParentFragment()).setListViewState(listView.onSaveInstanceState());
    }

    @Override
    public void onTabChanged(String tabId) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The tab helper exists only after onCreateView, so a fragment without a view saves no
        // menu path.
        if (tabHelper != null) {
            outState.putSerializable(ARG_TABS_OPEN_PATH, tabHelper.getOpenPath());
            outState.putSerializable(ARG_TABS_OPEN_TABS, tabHelper.getOpenTabs());
        }

        Bundle adapterState = new Bundle();
        // The adapter state is stored under the arguments key, so onCreate and update treat it as
        // adapter arguments on restore.
        fragmentAdapter.onSaveInstanceState(adapterState);

        outState.putBundle(ARG_ADAPTER_ARGUMENTS, adapterState);

        super.onSaveInstanceState(outState);
    }

    /**
     * Backs the list with the shared row list. Rows are built through each item's fillView, and
     * settings are cached per position until the next setData.
     */
    class TabAdapter extends BaseAdapter {
        protected ArrayList<TabListableInterface> data = new ArrayList<TabListableInterface>();
        protected HashMap<Integer, Integer> dataIds = new HashMap<Integer, Integer>();
        private Map<Integer, DetailTabSettings> settingsMap = new HashMap<>();

        TabAdapter(ArrayList<TabListableInterface> data) {
            setData(data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TabListableInterface item = getItem(position);
            View v;

            // Spacer rows plus menu rows are counted as fake, so the fake adapter can report
            // positions past that leading block.
            fakeAdapter.setFakeItemsCount(fakeListItemController.fakeListItemCount + menuList.size());
            // settings are cached per position
            DetailTabSettings settings;
            // The settings are cached by position and cleared by setData, so the position and
            // listeners are computed again after the data changes.
            if (!settingsMap.containsKey(position)) {
                settings = new DetailTabSettings(
                        inflater,
                        getResources(),
                        getActivity(),
                        fakeAdapter.getFakePosition(position),
                        fakeListItemController,
                        fakeAdapter,
                        drawMatchPointerListener,
                        getActivity().getWindowManager().getDefaultDisplay(),
                        fragmentAdapter.getDay(),
                        fragmentAdapter.getSportId(),
                        h2hShowMoreClickedListener,
                        showMatchPreviewClickedListener
                );
                settingsMap.put(position, settings);
            } else {
                settings = settingsMap.get(position);
            }

            // Cached settings are refreshed with the current recycled view and parent before each
            // fill.
            settings.recycle(convertView, parent, inflater);
            v = item.fillView(settings);

            // menu rows with own given background
            if (dataAdapter.getItem(position) instanceof MenuTabListableImpl) {
                v.setBackgroundResource(((MenuTabListableImpl) dataAdapter.getItem(position)).getBackgroundResource());
            }
            // if wasnt set, set default listitem background
            else if (v.getBackground() == null) {
                v.setBackgroundResource(R.color.event_detail_tab_default_listitem_bg);
            }

            return v;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public TabListableInterface getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the snapshot taken in setData; addItem and setItem do not update it.
            return dataIds.get(position);
        }

        public void addItem(int i, TabListableInterface item) {
            data.add(i, item);
        }

        public void addItem(TabListableInterface item) {
            data.add(item);
        }

        /**
         * Takes the given list itself, drops all cached settings and records each item's hashCode
         * as its id by position.
         */
        public void setData(ArrayList<TabListableInterface> data) {
            this.data = data;

            settingsMap.clear();
            dataIds.clear();
            int i = 0;
            for (TabListableInterface dataItem : this.data) {
                dataIds.put(i++, dataItem.hashCode());
            }
        }

        public ArrayList<TabListableInterface> getItems() {
            return data;
        }

        public void setItem(int position, TabListableInterface item) {
            data.set(position, item);
        }

        @Override
        public int getViewTypeCount() {
            return TabListableInterface.ViewType.getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Maps each row to its enum id, which stays below getViewTypeCount.
            return this.getItem(position).getViewType().getId();
        }
    }

    /**
     * Holds how many leading list rows are spacers; the start value matches the two rows that
     * initDataList adds.
     */
    public class FakeListItemController {
        private static final int FAKE_ITEMS_INIT_COUNT = 2;

        int fakeListItemCount = FAKE_ITEMS_INIT_COUNT;
    }
}
