/*
 * Hosts the main tab bar: a TabHost view wrapped in MainTabsPresenterView, a presenter built by a
 * loader, and a FragmentStackManager that keeps one stack fragment per tab. onLoad rebuilds the
 * action bar presenter, its factory and the navigator from the saved sport id and day. The
 * presenter loader, onViewCreated and the item listener all use those objects. The selected tab
 * position survives recreation under "tabid" and stands in for the presenter view until
 * onViewCreated creates it. In single-pane mode a global layout listener tracks the view height
 * and passes it to the stack manager, which uses it as the content's bottom margin.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TabHost;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.updater.MainTabsLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.utils.ViewHelper;
import eu.ralravik.RalraVik_cz.view.TabsHelper;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentActionListener;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.mainTabs.MainTabsActionBarPresenterFactory;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.javalib.utils.HashCodeBuilder;

public class MainTabsFragment extends MVPFragment<
        FragmentView<Bundle, MainTabsModel>,
        ListFragmentPresenterFactory<Bundle, MainTabsModel>
        > {
    /**
     * Fixed tag returned by makeTag, for finding this fragment in a fragment manager.
     */
    private static final String TAG = "tag_list_wrapper_fragment";
    private static final FragmentArgumentsFactory<MainTabsFragmentArguments> fragmentArgumentsFactory
            = new MainTabsFragmentArgumentsFactory();
    /**
     * Key of the nested bundle holding the sport id and day, used by makeArguments, onLoad and
     * onSave.
     */
    private static final String ARG_FRAGMENT_ARGUMENTS = "MAIN_TABS_FRAGMENT_ARGUMENTS";

    private final MainTabsNavigatorManager mainTabsNavigatorManager = new MainTabsNavigatorManagerImpl(this);

    private MainTabsActionBarPresenterFactory<Bundle, MainTabsModel> actionBarPresenterFactory;
    private MainTabsActionBarPresenter actionBarPresenter;
    private MainTabsPresenterView presenterView;
    private Navigator fragmentNavigator;
    /**
     * Set in onLoad from the nested bundle and written back in onSave.
     */
    private MainTabsFragmentArguments fragmentArguments;

    @Override
    protected void onCreateImpl(Bundle savedInstanceState)
    {
        super.onCreateImpl(savedInstanceState);
        // Restores the tab position saved by onSaveInstanceState, or 0 when the key is absent.
        if(savedInstanceState != null) {
            selectedTabPos = savedInstanceState.getInt("tabid", 0);
            final String msg = "MainTabsFragment load selPos " + selectedTabPos + " from savedInstanceState " + savedInstanceState.hashCode();
            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("FSM", msg);
                }
            });
        }
    }

    @Override
    protected int getPresenterLoaderId() {
        // The input is a constant loader type id, so every instance asks for the same loader id.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.MAIN_TABS.getId())
                .toHashCode();
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, MainTabsModel>>> onCreatePresenterLoader() {
        final FragmentModelImpl<MainTabsModel> fragmentModel = new FragmentModelImpl<>();
        // Uses fragmentNavigator and actionBarPresenterFactory, which only onLoad assigns.
        return new MainTabsLoader(
                getContext(),
                new ListFragmentPresenterFactory<>(
                        fragmentNavigator,
                        fragmentModel,
                        fragmentModel,
                        actionBarPresenterFactory
                ));
    }

    @Override
    protected FragmentView<Bundle, MainTabsModel> getPresenterView() {
        return presenterView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return false;
    }

    @Override
    protected void onLoad(Bundle inState) {
        // A new presenter and factory are made on every load; getActionBarPresenter later builds
        // from this factory, and onViewCreated gives this presenter its buttons manager.
        actionBarPresenter = new MainTabsActionBarPresenter();
        actionBarPresenterFactory = new MainTabsActionBarPresenterFactory<>(actionBarPresenter);

        final Bundle fragmentArgumentsBundle = inState.getBundle(ARG_FRAGMENT_ARGUMENTS);
        // Throws IllegalStateException when the nested bundle lacks the sport id or the day.
        fragmentArguments = fragmentArgumentsFactory.makeArguments(fragmentArgumentsBundle);

        fragmentNavigator = new MainTabsFragmentNavigator(
                mainTabsNavigatorManager,
                fragmentArguments.getSportId(),
                fragmentArguments.getDay()
        );

        // Only a view that already exists gets the listener; each selected item is forwarded to
        // the navigator with its section id.
        if(presenterView != null){
            presenterView.setListener(new FragmentActionListener() {
                @Override
                public void onItemSelected(Object navData, int sectionId) {
                    fragmentNavigator.goTo(navData, sectionId);
                }
            });
        }

    }

    @Override
    protected void onSave(Bundle outState) {
        final Bundle fragmentArgumentsBundle = new Bundle();
        // Stores the arguments under the same key onLoad reads them from.
        outState.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArgumentsBundle);
        fragmentArgumentsFactory.saveToHolder(fragmentArguments, fragmentArgumentsBundle);
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        return actionBarPresenterFactory.make();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Dereferences presenterView, so this assumes onViewCreated has run; onCreateImpl reads
        // the value back under "tabid".
        outState.putInt("tabid", presenterView.getSelectedTabPos());
        final String msg = "MainTabsFragment save selPos " + presenterView.getSelectedTabPos() + " to Bundle " + outState.hashCode();
        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("FSM", msg);
            }
        });
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_list_wrapper, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Dereferences actionBarPresenter, which only onLoad creates; after this, updateIcons can
        // change buttons.
        actionBarPresenter.setButtonsManager(getActionBarFiller().getButtonsManager());

        final TabHost tabhost = (TabHost) view.findViewById(android.R.id.tabhost);

        // setup must run before tabs are added to a TabHost taken from a layout; clearAllTabs then
        // starts the tab list empty.
        tabhost.setup();
        tabhost.clearAllTabs();

        final TabsHelper tabsHelper = new TabsHelper(getActivity(), tabhost);
        presenterView = new MainTabsPresenterView(tabhost, tabsHelper);

        final String msg = "MainTabsFragment setActiveTab selPos " + selectedTabPos;
        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("FSM", msg);
            }
        });
        // The restored or default position picks the first active tab, and the navigator then
        // opens its content.
        presenterView.setActiveTab(TabTypes.getTypeByPosition(selectedTabPos));
        fragmentNavigator.goTo(presenterView.getActiveTab(), presenterView.getSelectedTabPos());
        // Only single-pane mode registers the layout listener; two-pane mode calls the stack
        // manager once here instead.
        if(getBaseActivity().isTwoPane()){
            fragmentStackManager.updateStackFragment();
        }
        else{
            view.getViewTreeObserver().addOnGlobalLayoutListener(onLayoutChangeListener);
        }
    }

    /**
     * Last measured view height; 0 until the first layout, and passed to the stack manager through
     * FragmentDI as the bottom margin.
     */
    private int viewHeight = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters the layout listener added in onViewCreated.
        ViewHelper.removeOnGlobalLayoutListener(getView(), onLayoutChangeListener);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener onLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            final View v = getView();
            // No view, or two-pane mode where no margin is set, means there is nothing to track.
            if ( v == null || getBaseActivity().isTwoPane()) {
                return;
            }
            int h = v.getHeight();
            // Only a height change triggers an update: a move from 0 to 840 sets the margin to
            // 840, while a later pass at 840 does nothing.
            if (h != viewHeight) {
                viewHeight = h;
                fragmentStackManager.updateStackFragment();

            }
        }
    };


    public static String makeTag() {
        return TAG;
    }

    /**
     * The parameter order is day, then sport, while the arguments constructor takes sport first;
     * each value goes under its own key.
     */
    public static Bundle makeArguments(int day, int sport) {
        final Bundle bundle = new Bundle();
        final Bundle fragmentArgumentsBundle = new Bundle();
        fragmentArgumentsFactory.saveToHolder(
                new MainTabsFragmentArgumentsImpl(
                        sport,
                        day
                ),
                fragmentArgumentsBundle
        );
        bundle.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArgumentsBundle);
        return bundle;
    }

    /**
     * Built at construction, before any view exists, so every accessor reads the fragment's state
     * when called rather than copying it.
     */
    private final FragmentStackManager fragmentStackManager = new FragmentStackManager(new FragmentDI() {
        @Override
        public FragmentManager getFragmentManager() {
            return MainTabsFragment.this.getFragmentManager();
        }

        @Override
        public boolean hasLayout() {
            return MainTabsFragment.this.getView() != null;
        }

        @Override
        public SportActivity getBaseActivity() {
            return MainTabsFragment.this.getBaseActivity();
        }

        @Override
        public int getViewHeight() {
            return MainTabsFragment.this.viewHeight;
        }

        @Override
        public boolean isResumed() {
            return MainTabsFragment.this.isResumed();
        }

        @Override
        public int getSelectedTabPos() {
            int pos;
            // Before onViewCreated there is no presenter view, so the restored selectedTabPos is
            // returned.
            if (presenterView == null) {
                String msg = "MainTabsFragment get selPos " + selectedTabPos;
                Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.log("FSM", msg);
                    }
                });
                pos = selectedTabPos;
            } else {
                pos = presenterView.getSelectedTabPos();
            }
            return pos;
        }
    });

    /**
     * Tab position restored in onCreateImpl; it is used only while presenterView is null.
     */
    int selectedTabPos;

    public FragmentStackManager getFragmentStackManager() {
        return fragmentStackManager;
    }

    /**
     * @return current tab, or null if there is no presenter view
     */
    public TabTypes getActiveTab() {
        return presenterView == null
                ? null
                : presenterView.getActiveTab();
    }

    /**
     * Does nothing before onViewCreated; the overload below also passes a section.
     */
    public void setActiveTab(TabTypes tabType) {
        if (presenterView != null) {
            presenterView.setActiveTab(tabType);
        }
    }

    public void setActiveTab(TabTypes tabType, int section) {
        if (presenterView != null) {
            presenterView.setActiveTab(tabType, section);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenterView != null) {
            // Passes the visibility change on to the tab view, if one exists.
            presenterView.onHiddenChange(hidden);
        }
    }

    @Override
    public void invalidate(){
        super.invalidate();
        // After the base invalidation, clears every tab's stack fragment and the whole back stack.
        fragmentStackManager.invalidate();
    }

}
