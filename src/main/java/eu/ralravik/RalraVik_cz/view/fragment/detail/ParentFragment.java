/*
 * Detail screen that shows a header, a row of tabs and one child TabFragment per selected tab, all
 * driven by a ParentFragmentAdapter that FragmentFactory builds from the adapter bundle in the
 * arguments. Data comes from a loader started through LoaderManagerProxy. The first onLoadFinished
 * inflates and fills the header once, measures heights and adds layout listeners, while later
 * loads only refresh. Tab switches replace the child fragment under a tag built from the tab
 * ident. Each outgoing tab's Fragment.SavedState is kept in a map that is written to and read back
 * from the instance state, so tabs return to where they were. Pause, stop and start flags decide
 * when to show the loading state and when to notify the current tab.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.HelpScreen;
import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.RightPaneFragment;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.ViewHelper;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;

import java.util.HashMap;

/**
 * Base Fragment with TabHost and header view.
 *
 */
public class ParentFragment extends LsFragment implements RightPaneFragment,
        LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder>, FragmentScrollWrapperView.WrappedFragment {
    private static final String ARG_ADAPTER_ARGUMENTS = "ARG_ADAPTER_ARGUMENTS";
    private static final String ARG_TABS_SCROLL_X = "ARG_TABS_SCROLL_X";
    private static final String ARG_TAB_FRAGMENT_FLAGS = "ARG_TAB_FRAGMENT_FLAGS";
    private static final String ARG_SELECTED_TAB = "ARG_SELECTED_TAB";
    /**
     * Prefix joined with Tab.getIdent() to form the child fragment tag that onTabChanged looks up
     * and replaces under.
     */
    private static final String TABS_TAG_PREFIX = "detail_tab_fragment_";

    /**
     * Read once by update() and then cleared in the same bundle, so a later update from that
     * bundle does not force the start tab again.
     */
    public static final String ARG_START_ON_TAB = "ARG_START_ON_TAB";

    // save selected tab on rotation
    protected Tab selectedTab;
    // activity has been just paused
    private boolean isJustPaused;
    /**
     * Cleared in onPause and set by the first successful onTabFeedUpdated after it, so the current
     * tab gets onParentLoadFinished at most once per pause cycle.
     */
    private boolean onLoadFinishedCalledAfterPause;
    /**
     * Set by onLoadFinished and cleared in onStop; onStart shows the loading state only while it
     * is still false.
     */
    private boolean onLoadFinishedCalledAfterStart;

    // current banner height, used as bottom margin of the tab content
    private int bannerViewHeight;

    /**
     * TabHelper for this Fragment
     */
    private TabsHelper mTabHelper;
    /**
     * instance of empty, single TabHost
     */
    private ViewGroup mTabHost;

    /**
     * Inflater captured in onCreateView; used later to inflate the header and to build
     * EventListSettings for header recycling.
     */
    private LayoutInflater inflater;
    /**
     * ParentFragmentAdapter instance, used as container of adapter, which provides data/Fragments to
     * Tab in TabHost and Header view
     */
    private ParentFragmentAdapter<AbstractLoader.ResponseHolder> fragmentAdapter;

    /**
     * Proxy that reports back to this fragment as its LoaderCallbacks.
     */
    private LoaderManagerProxy<AbstractLoader.ResponseHolder> loaderManagerProxy = new LoaderManagerProxy<>(this);

    /**
     * Inner content view root
     */
    protected FragmentScrollWrapperView rootView;

    /**
     * Outer view returned from onCreateView; its width feeds header measuring and the activity
     * uses it as the share button's parent.
     */
    protected ViewGroup viewParent;

    /**
     * Despite the name this holds the full height of rootView, taken either from an explicit
     * measure or from the layout listener.
     */
    protected int headerHeight;
    /**
     * Measured tab host height plus the menu delimiter height, or 0 when the tab host has no
     * height; getMaxScroll subtracts it.
     */
    protected int tabsHeight;

    private ViewGroup headerViewWrapper;

    /**
     * Horizontal scroll of the tab strip, restored from saved state in onCreate and applied in
     * onViewCreated.
     */
    protected int tabsScrollX = 0;

    /**
     * List state kept for the tab fragments; dropped on configuration change, so a rotated list
     * does not restore the old position.
     */
    protected Parcelable listViewState = null;

    private View headerView;

    // header view could be inflated only once, but method could be called multiple times
    private boolean headerViewInflated;

    private View tabFragmentWrapper;
    protected TabFragment currentTabFragment;

    private View bannerView;

    /**
     * Created on the first onLoadFinished and removed in onDestroyView; keeps headerHeight in step
     * with real layout passes.
     */
    private ViewTreeObserver.OnGlobalLayoutListener rootViewChangeListener;

    /**
     * Turns banner size into the tab content's bottom margin; a GONE banner counts as 0, and the
     * margin is rewritten only when the height changes, e.g. visible at 50 px gives margin 50,
     * then GONE gives 0.
     */
    private ViewTreeObserver.OnGlobalLayoutListener bannerViewLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int height = bannerView.getHeight();
            height = (bannerView.getVisibility() == View.GONE) ? 0 : height;
            if (height != bannerViewHeight) {
                bannerViewHeight = height;
                setViewMarginBottom();
            }
        }

    };

    /**
     * Saved states of loaded TabFragments
     */
    private HashMap<Tab, Fragment.SavedState> fragmentDetailTabsSavedState = new HashMap<>();

    /**
     * Packs the adapter bundle and an optional start tab under the keys update() reads; the
     * adapter bundle must not be null or update() throws.
     */
    public static Bundle makeArguments(Bundle adapterArguments, final Tab startOnTab) {
        Bundle args = new Bundle();
        args.putBundle(ARG_ADAPTER_ARGUMENTS, adapterArguments);
        args.putSerializable(ARG_START_ON_TAB, startOnTab);
        return args;
    }

    /**
     * Needs tabFragmentWrapper from onViewCreated; only a FrameLayout parent supports the margin,
     * any other layout just logs an error and leaves the margin unchanged.
     */
    protected void setViewMarginBottom() {
        if (tabFragmentWrapper.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) tabFragmentWrapper.getLayoutParams();
            p.bottomMargin = bannerViewHeight;
            tabFragmentWrapper.setLayoutParams(p);
        } else {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("Cannot use fragmentViewMarginBottom(" + bannerViewHeight + "). View parent has to be FrameLayout!");
                }
            });

        }
    }

    /**
     * Saved state wins over the arguments, since onSaveInstanceState writes the adapter bundle,
     * tab states and selected tab under the same keys update() reads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set default tab from saved state or use this event fragment
        // argument
        if (savedInstanceState != null) {
            selectedTab = (Tab) savedInstanceState.getSerializable(ARG_SELECTED_TAB);
            tabsScrollX = savedInstanceState.getInt(ARG_TABS_SCROLL_X);

        }
        // update data from arguments
        if (savedInstanceState != null) {
            update(savedInstanceState);
        } else {
            update(getArguments());
        }

    }

    /**
     * Fails fast on a missing adapter bundle. The first call creates the adapter and picks a start
     * tab. Later calls validate the bundle and refresh the action bar. If the bundle differs, the
     * adapter is replaced and, when resumed, the loader restarts; the loader id is read before
     * replacement so the old adapter's loader is the one destroyed.
     */
    @Override
    public void update(final Bundle arguments) {
        super.update(arguments);
        final Bundle adapterArguments = arguments.getBundle(ARG_ADAPTER_ARGUMENTS);
        if (adapterArguments == null) {
            throw new IllegalStateException("Missing adapter arguments!");
        }
        if (arguments.containsKey(ARG_TAB_FRAGMENT_FLAGS)) {
            // restore saved tab fragment states
            fragmentDetailTabsSavedState = (HashMap<Tab, Fragment.SavedState>) arguments.
                    getSerializable(ARG_TAB_FRAGMENT_FLAGS);
        }
        final Tab loadDetailTabsOfStartTab = (Tab) arguments.getSerializable(ARG_START_ON_TAB);
        arguments.putSerializable(ARG_START_ON_TAB, null);

        if (fragmentAdapter == null) {
            fragmentAdapter = FragmentFactory.makeParentFragmentAdapter(adapterArguments);
            // init selected tab if needed
            if (selectedTab == null) {
                selectedTab = fragmentAdapter.getDefaultTab();
            }

            selectStartTab(loadDetailTabsOfStartTab);
        } else {
            fragmentAdapter.validateArguments(adapterArguments);

            setActionBar();
            if (!fragmentAdapter.compareArguments(adapterArguments)) {
                // the same fragment is used for different arguments, renew loader
                int loaderId = getLoaderId();
                fragmentAdapter = FragmentFactory.makeParentFragmentAdapter(adapterArguments);

                if (loadDetailTabsOfStartTab != null) {
                    selectedTab = loadDetailTabsOfStartTab;
                }

                if (isResumed()) {
                    getLoaderManager().destroyLoader(loaderId);
                    loaderManagerProxy.initLoader();
                }
            } else {
                selectStartTab(loadDetailTabsOfStartTab);
            }
        }
    }

    /**
     * A null tab keeps the current selection; actual tab switching happens only while resumed and
     * visible, otherwise onResume or initTabs picks it up later.
     */
    private void selectStartTab(final Tab tab) {
        if (tab != null) {
            selectedTab = tab;
        }

        if (isResumed() && isVisible()) {
            selectTabIfLoadedBeforeResume();
        }
    }

    /**
     * Matching is decided by the adapter comparing its stored arguments with the bundle's adapter
     * arguments.
     */
    @Override
    public boolean compareTo(final Bundle arguments) {
        super.compareTo(arguments);
        final Bundle adapterArguments = arguments.getBundle(ARG_ADAPTER_ARGUMENTS);
        return fragmentAdapter.compareArguments(adapterArguments);
    }

    /**
     * On becoming visible again the action bar is refilled only if data exists.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (fragmentAdapter.hasData()) {
                setActionBar();
            }
            showLoading();
        }
    }

    /**
     * Both parameters are ignored; the adapter builds the loader against the application context,
     * and the loading state shows while it runs.
     */
    @Override
    public android.support.v4.content.Loader<AbstractLoader.ResponseHolder> onCreateLoader(int id, Bundle args) {
        showLoading();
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
    public boolean hasData() {
        return fragmentAdapter.hasData();
    }

    @Override
    public void onRefreshContext() {
        showLoading();
    }

    @Override
    public void onRestartContext() {
        showLoading();
    }

    @Override
    public void onNetworkError(boolean hideNetworkErrorState) {
        showNetworkError(hideNetworkErrorState);
    }

    /**
     * Initial loading is not forced here; onResume calls forceLoad itself after a full resume.
     */
    @Override
    public boolean forceLoadDataOnStart() {
        return false;
    }

    /**
     * Called only after the enter animation ends or when there is none, so the banner margin is
     * set once the fragment has settled.
     */
    private void showAdBanner() {
        // show ad banner
        View view = getView();
        if (view != null) {
            bannerView = view.findViewById(R.id.advert_zone_mopub);
            if (bannerView != null) {
                bannerView.getViewTreeObserver().
                        addOnGlobalLayoutListener(bannerViewLayoutChangeListener);
                // because banner is already created (cached)
                bannerViewLayoutChangeListener.onGlobalLayout();
            }
        }
    }

    @Override
    protected void onNoAnimation() {
        super.onNoAnimation();
        showAdBanner();
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        showAdBanner();
    }

    /**
     * hasData() is checked before setData, so the branch tells a reload (refresh header, tabs and
     * action bar) from the first load (build header, attach listener, reveal views).
     */
    @Override
    public void onLoadFinished(android.support.v4.content.Loader<AbstractLoader.ResponseHolder> loader,
            AbstractLoader.ResponseHolder data) {
        onLoadFinishedCalledAfterStart = true;
        // show content
        rootView.setVisibility(View.VISIBLE);
        if (fragmentAdapter.hasData()) {
            fragmentAdapter.setData(data);
            updateHeader();
            onTabFeedUpdated(data);
            setActionBar();
        } else {
            fragmentAdapter.setData(data);
            setupHeaderView();

            // The header placeholder is found by id; when it is missing the header fill is skipped
            // but tabs still update.
            View header = rootView.findViewById(R.id.fragment_event_detail_header);

            int viewIndex = rootView.indexOfChild(header);
            if (viewIndex != -1) {
                EventListAdapter.EventListSettings eventListSettings = new EventListAdapter.EventListSettings(inflater,
                        this.getResources(), getActivity().getApplicationContext(), null, 0);
                eventListSettings.recycle(header, rootView, inflater);


                // The adapter may fill the recycled view or return a new one; the id is reapplied
                // so the next lookup by id still finds it.
                View headerFilled = fragmentAdapter.fillHeaderView(eventListSettings);

                headerFilled.setId(R.id.fragment_event_detail_header);

                // A new instance replaces the old one at the same child index, keeping its
                // position above the tabs.
                if (headerFilled != header) {
                    rootView.removeView(header);
                    rootView.addView(headerFilled, viewIndex);
                }

                updateHeader();
            }
            onTabFeedUpdated(data);

            getView().setVisibility(View.VISIBLE);

            // Tracks layout changes of rootView and tells the current tab only when the height
            // really changed, e.g. 600 to 640 px after images load.
            rootViewChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (null != rootView) {
                        int newHeaderHeight = rootView.getHeight();
                        boolean headerHeightChanged = newHeaderHeight != headerHeight;
                        headerHeight = newHeaderHeight;
                        if (headerHeightChanged && currentTabFragment != null) {
                            currentTabFragment.notifyParentHeaderHeightChange();
                        }
                    }
                }
            };
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(rootViewChangeListener);
            setActionBar();
        }
    }

    /**
     * Loading hides and the current tab is notified only when the adapter's onLoadFinished returns
     * true.
     */
    private void onTabFeedUpdated(AbstractLoader.ResponseHolder data) {
        if (fragmentAdapter.onLoadFinished(this, data)) {
            hideLoading();
            if (currentTabFragment != null && !onLoadFinishedCalledAfterPause) {
                onLoadFinishedCalledAfterPause = true;
                currentTabFragment.onParentLoadFinished();
            }
        }
    }

    /**
     * Measures rootView at most the parent width with unbounded height to get its natural height,
     * then sizes the header background to the header view. Returns whether the height changed.
     */
    private boolean measureHeaderView() {
        // measure rootView
        int widthMeasureSpec;
        int heightMeasureSpec;

        int width = viewParent.getWidth();
        // Before the parent is laid out its width is 0, so screen width is used; in two-pane, e.g.
        // 1080 px with an 8 px divider gives 1080 / 2 - 8 = 532.
        if (width <= 0) {
            Resources res = getBaseActivity().getResources();
            width = res.getDisplayMetrics().widthPixels;
            // in two pane deduct the divider
            if (getBaseActivity().isTwoPane()) {
                width = width / 2 - res.getDimensionPixelOffset(R.dimen.twoPaneDividerWidth);
            }
        }

        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        rootView.measure(widthMeasureSpec, heightMeasureSpec);

        int newHeaderHeight = rootView.getMeasuredHeight();
        boolean headerHeightChanged = newHeaderHeight != headerHeight;
        headerHeight = newHeaderHeight;

        View mTabHostView = rootView.findViewById(R.id.tabhost);

        // The delimiter is added only when tabs exist; the float dimension is truncated by the
        // compound int assignment.
        tabsHeight = mTabHostView.getMeasuredHeight();
        if (tabsHeight != 0) {
            tabsHeight += getResources().getDimension(R.dimen.menu_delimiter_height);
        }

        View header = headerViewWrapper.findViewById(R.id.header_background);
        ViewGroup.LayoutParams headerLayoutParams = header.getLayoutParams();
        headerLayoutParams.height = headerView.getMeasuredHeight();

        return headerHeightChanged;
    }

    /**
     * Adapter data is dropped, so the next onLoadFinished runs the first-load branch again.
     */
    @Override
    public void onLoaderReset(android.support.v4.content.Loader loader) {
        fragmentAdapter.setData(null);
        showLoading();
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
     * The help screen appears only after the loading dialog closes, with data present and the
     * fragment visible to the user.
     */
    @Override
    protected void onDialogHidden(DialogManager.Types dialogType) {
        if (dialogType == DialogManager.Types.LOADING && fragmentAdapter.hasData() && isVisibleToUser()) {
            fragmentAdapter.showHelpScreen();
        }
    }

    /**
     * Any detail help screen is hidden while the fragment animates.
     */
    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        HelpScreen.hide(HelpScreen.Type.DETAIL, false);
    }

    /*
     * Header view is inflated once, after that it is recycled by the adapter
     */
    private void setupHeaderView() {
        // Guard against inflating a second header when the first-load path runs again on the same
        // view.
        if (!headerViewInflated) {
            int layoutId = fragmentAdapter.getHeaderLayoutId();

            headerView = inflater.inflate(layoutId, headerViewWrapper, false);
            headerViewWrapper.addView(headerView);
            headerViewInflated = true;

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        listViewState = null;
    }

    /**
     * The current tab's state is saved into the map first, so the serialized map includes it. Tab
     * scroll is stored only while a view exists. The adapter writes a fresh bundle under the
     * adapter key, which onCreate passes to update() to rebuild it.
     */
    @Override
    public void onSaveInstanceState(Bundle savedState) {
        // store saved state of current tab fragment
        if (currentTabFragment != null) {
            updateTabFragmentSavedState(currentTabFragment.getDetailTab(),
                    getChildFragmentManager().saveFragmentInstanceState(currentTabFragment));

        }
        savedState.putSerializable(ARG_SELECTED_TAB, selectedTab);

        if (getView() != null) {
            savedState.putInt(ARG_TABS_SCROLL_X, getView().findViewById(R.id.detail_tabs_scroll_view).getScrollX());
        }
        savedState.putSerializable(ARG_TAB_FRAGMENT_FLAGS, fragmentDetailTabsSavedState);

        Bundle adapterArguments = new Bundle();
        fragmentAdapter.onSaveInstanceState(adapterArguments);
        savedState.putBundle(ARG_ADAPTER_ARGUMENTS, adapterArguments);

        super.onSaveInstanceState(savedState);
    }

    /**
     * Builds a TabsHelper for the current tab host and adapter. A tab is selected now only when
     * resumed or just paused; otherwise onResume does it through selectTabIfLoadedBeforeResume.
     */
    public void initTabs() {
        mTabHelper = new TabsHelper(this, mTabHost, fragmentAdapter);

        if (isResumed() || isJustPaused) {
            selectedTab = mTabHelper.selectTabOrDefault(selectedTab);

            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log(("InitTabs: " + selectedTab));
                }
            });
        }

    }

    /**
     * rootView starts INVISIBLE and is shown only by onLoadFinished, so no empty header is visible
     * while loading.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // create important views
        viewParent = (ViewGroup) inflater.inflate(R.layout.fragment_event_detail, container, false);
        rootView = (FragmentScrollWrapperView) viewParent.
                findViewById(R.id.fragment_event_detail_group);
        rootView.setFragment(this);
        rootView.setVisibility(View.INVISIBLE);
        this.inflater = inflater;

        mTabHost = (ViewGroup) viewParent.findViewById(R.id.tabhost); // this can be empty TabHost
        headerViewWrapper = (ViewGroup) viewParent.findViewById(R.id.header_placeholder);

        return viewParent;
    }

    public FragmentScrollWrapperView getRootView() {
        return rootView;
    }

    /**
     * No-op before data arrives or after the view is destroyed; otherwise refills the detail view
     * and remeasures heights.
     */
    public void updateHeader() {
        if (fragmentAdapter.hasData() && rootView != null) {
            fragmentAdapter.fillDetailView(rootView);

            measureHeaderView();
        }
    }

    /**
     * Needs a current tab fragment; touches on the header are forwarded to its list so it scrolls.
     */
    @Override
    public boolean delegateTouchToList(MotionEvent motionEvent) {
        return getTabFragment().getListView().onTouchEvent(motionEvent);
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    public void notifyScrollStateChanged(int newState) {

    }

    /**
     * How far the header can scroll before the tabs reach the top, e.g. header 600 px and tabs 100
     * px give 500.
     */
    @Override
    public int getMaxScroll() {
        return getHeaderHeight() - tabsHeight;
    }

    public TabFragment getTabFragment() {
        return currentTabFragment;
    }


    /**
     * tabFragmentWrapper is set here, so setViewMarginBottom may run only after this call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // restore tabs scroll x position
        view.findViewById(R.id.detail_tabs_scroll_view).scrollTo(tabsScrollX, 0);

        tabFragmentWrapper = view.findViewById(R.id.event_detail_tabcontent);
    }

    public Parcelable getListViewState() {
        return listViewState;
    }

    public void setListViewState(Parcelable parcelable) {
        this.listViewState = parcelable;
    }

    /**
     * Besides dropping view references and listeners, adapter data is cleared and the header flag
     * reset, so a recreated view goes through the first-load path and inflates a fresh header.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ViewHelper.removeOnGlobalLayoutListener(rootView, rootViewChangeListener);
        }
        headerViewWrapper = null;
        headerView = null;
        rootView = null;
        fragmentAdapter.setData(null);
        headerViewInflated = false;
        if (mTabHelper != null) {
            mTabHelper = null;
        }
        if (bannerView != null) {
            ViewHelper.removeOnGlobalLayoutListener(bannerView,
                    bannerViewLayoutChangeListener);
        }
    }

    /**
     * Marks that only a pause happened; if onResume follows without onStop, reselection and
     * reloading are skipped.
     */
    @Override
    public void onPause() {
        super.onPause();
        // to check if is on resume
        isJustPaused = true;
        onLoadFinishedCalledAfterPause = false;
    }

    /**
     * A stop turns the next resume into a full one and makes onStart show loading until data
     * arrives again.
     */
    @Override
    public void onStop() {
        isJustPaused = false;
        onLoadFinishedCalledAfterStart = false;
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!onLoadFinishedCalledAfterStart) {
            showLoading();
        }
    }

    /**
     * After a full resume (first start or after onStop) the saved tab is reselected and the loader
     * forced; a resume straight after pause keeps the existing state.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isJustPaused) {
            // select saved tab
            selectTabIfLoadedBeforeResume();

            loaderManagerProxy.forceLoad();
        }

    }

    /**
     * Does nothing until initTabs has created the helper.
     */
    private void selectTabIfLoadedBeforeResume() {
        if (mTabHelper != null) {
            selectedTab = mTabHelper.selectTabOrDefault(selectedTab);
        }
    }


    /**
     * Needs mTabHelper; the adapter and the helper's current tab produce the new tab fragment's
     * arguments.
     */
    private Bundle getTabFragmentArguments() {
        final Tab currentTab = (mTabHelper).getCurrentTab();
        return FragmentFactory.makeTabFragmentArguments(fragmentAdapter, currentTab);
    }

    /**
     * Ignored unless resumed and data is loaded. The existing fragment is reused only when the
     * same tab is reselected and its fragment is added and visible. Otherwise the adapter is told
     * of the switch, the outgoing tab's state is stored, a tagged fragment is reused or created
     * with its saved state, and the replace runs at once so currentTabFragment is attached before
     * returning.
     */
    public void onTabChanged(Tab tag) {
        if (isResumed() && fragmentAdapter.hasData()) {
            Tab beforeFragment = currentTabFragment != null ? currentTabFragment.getDetailTab() :
                    selectedTab;

            // fragment manager can contain fragment tagged with TABS_TAG_PREFIX + tab ident
            final String fragmentTag = TABS_TAG_PREFIX + tag.getIdent();
            TabFragment detailTabFragment = (TabFragment) getChildFragmentManager().
                    findFragmentByTag(fragmentTag);
            boolean isFragmentReadyToUse = beforeFragment == tag && detailTabFragment != null
                    && detailTabFragment.isAdded() && detailTabFragment.isVisible();

            if (!isFragmentReadyToUse) {

                fragmentAdapter.onTabUnselected(beforeFragment);
                fragmentAdapter.onTabSelected(tag);

                // create copy of arguments
                Bundle fragmentArguments = getTabFragmentArguments();
                Fragment.SavedState savedState = getTabFragmentSavedState(tag);

                FragmentManager mng = getChildFragmentManager();
                final boolean isCurrentDisplayedDetailTabFragment = currentTabFragment != null
                        && currentTabFragment.isAdded();

                if (isCurrentDisplayedDetailTabFragment) {
                    updateTabFragmentSavedState(beforeFragment, mng.saveFragmentInstanceState(currentTabFragment));
                }
                selectedTab = tag;
                // create new tab fragment only if it doesn't exists. Else current is set to
                // existing old instance.
                if (detailTabFragment == null) {
                    detailTabFragment = new TabFragment();
                    if (savedState != null) {
                        detailTabFragment.setInitialSavedState(savedState);
                    }
                    detailTabFragment.setArguments(fragmentArguments);
                }
                currentTabFragment = detailTabFragment;

                // commitAllowingStateLoss lets the switch happen even after state was saved;
                // executePendingTransactions makes it synchronous.
                mng.beginTransaction().replace(R.id.event_detail_tabcontent, currentTabFragment, fragmentTag).commitAllowingStateLoss();
                mng.executePendingTransactions();

                // A reused tagged fragment may still be hidden, so it is shown explicitly.
                if (!currentTabFragment.isVisible()) {
                    mng.beginTransaction().show(currentTabFragment).commitAllowingStateLoss();
                    mng.executePendingTransactions();
                }
            } else {
                currentTabFragment = detailTabFragment;
                selectedTab = tag;
            }
        }
    }

    /**
     * Overwrites any earlier state for the same tab; the map is keyed by Tab object.
     */
    private void updateTabFragmentSavedState(Tab tab, Fragment.SavedState savedState) {
        fragmentDetailTabsSavedState.put(tab, savedState);
    }

    /**
     * Returns null for a tab never saved, so a new fragment then starts fresh.
     */
    private Fragment.SavedState getTabFragmentSavedState(Tab tab) {
        Fragment.SavedState savedState = null;
        if (fragmentDetailTabsSavedState.containsKey(tab)) {
            savedState = fragmentDetailTabsSavedState.get(tab);
        }
        return savedState;
    }

    /**
     * Needs initTabs to have run; delegates to the helper without updating selectedTab here.
     */
    public void selectTabOrDefault(Tab tab) {
        mTabHelper.selectTabOrDefault(tab);
    }

    @Override
    protected void cleanActionBar() {
        fragmentAdapter.clearActionBar(getActionBarFiller());
    }

    /**
     * Only when the activity allows this fragment to drive the action bar: two-pane shows the
     * close button, single-pane shows a back icon and disables the sport menu. The adapter then
     * fills the rest.
     */
    @Override
    protected void onSetActionBar() {
        SportActivity activity = getBaseActivity();
        if (activity.actionBarAccessPermitted(this)) {

            ActionBarFiller mng = getActionBarFiller();
            // this is master fragment, show default actionBar
            if (activity.isTwoPane()) {
                mng.getButtonsManager().setButtonState(
                        ActionBarFiller.ButtonState.SHOW_CLOSE_RIGHTPANE);
            } else {
                mng.getButtonsManager().setButtonState(ActionBarFiller.ButtonState.HIDE_ALL).
                        setLeftButtonIcon(R.drawable.ic_ab_back);

                disableActivitySportMenu();
            }
            activity.setShareButtonDetailViewParent(viewParent);

            fragmentAdapter.fillActionBar(mng);

        }
    }

}
