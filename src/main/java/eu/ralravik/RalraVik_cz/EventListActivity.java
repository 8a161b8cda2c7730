package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.app.refresh.AppRefreshCheckerFactory;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.FragmentStackManager;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.TabMenuTypes;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.view.DebugView;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarListenerImpl;
import eu.ralravik.RalraVik_cz.view.sidemenu.Menu;
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuFactory;
import eu.ralravik.javalib.app.refresh.AppRefreshChecker;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * The main screen: the match list of one sport and day in the main tabs, the sport menu, and the
 * screens opened from the list (pushed on the current tab's stack, or shown in the right pane on
 * a wide screen).
 */
public class EventListActivity extends SportActivity implements ActivityFragmentNavigatorManager.Navigator {

    public static final String ARG_CHANGE_SPORT = "ARG_CHANGE_SPORT";
    public static final String ARG_CHANGE_TAB = "ARG_CHANGE_TAB";
    public static final String ARG_RIGHT_PANE_STACK = "ARG_RIGHT_PANE_STACK";

    private static final String RIGHT_PANE_STACK_TAG = "right_pane_stack_fragment";
    private static final String ARG_MENU_STATE = "ARG_MENU_STATE";
    private static final String ARG_REFRESH_STATE = "ARG_REFRESH_STATE";

    private Menu menu;
    private boolean sportMenuEnabled = true;
    private Bundle menuState = new Bundle();
    private Bundle refreshState = new Bundle();
    private AppRefreshChecker appRefreshChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);

        if (savedInstanceState != null) {
            // Replaces the empty defaults with the bundles written in onSaveInstanceState.
            menuState = savedInstanceState.getBundle(ARG_MENU_STATE);
            refreshState = savedInstanceState.getBundle(ARG_REFRESH_STATE);
        }

        menu = MenuFactory.makeInstance(this);
        appRefreshChecker = AppRefreshCheckerFactory.make();
        setUpActionBar();

        boolean twoPane = isTwoPane();
        findViewById(R.id.right_pane).setVisibility(twoPane ? View.VISIBLE : View.GONE);
        findViewById(R.id.two_pane_divider).setVisibility(twoPane ? View.VISIBLE : View.GONE);
        if (twoPane) {
            displayTwoPaneActionBar();
        } else {
            displaySinglePaneActionBar();
        }

        // After recreation the fragment manager restores the tabs itself, so they are added only
        // on first start.
        if (savedInstanceState == null) {
            showMainTabs();
        }
    }

    private void setUpActionBar() {
        final ActionBarListenerImpl actionBarListener = new ActionBarListenerImpl(this);
        getActionBarFiller().setTitle(getSport()).setBackground(getSport());
        setupActionBarDate();
        getActionBarFiller().getButtonsManager()
                .setLeftButtonListener(id -> actionBarListener.onLeftButtonClicked())
                .setSearchButtonListener(id -> startActivity(new Intent(this, SearchActivity.class)))
                .setMyTeamsSearchButtonListener(id -> startActivity(new Intent(this, SearchActivity.class)
                        .putExtra(SearchActivity.ARG_SEARCH_TYPE, SearchActivity.SEARCH_TYPE_MY_TEAMS)))
                .setCalendarButtonListener(id -> showCalendar())
                .setCloseRightPaneButtonListener(id -> closeRightPane());
    }

    /**
     * Days from -CALENDAR_RANGE to +CALENDAR_RANGE around today.
     */
    private void showCalendar() {
        // For example, range 7 gives 15 entries: index 0 is seven days back, index 7 is today, and
        // index i means day offset i - range.
        final int range = Config.getInt(Keys.CALENDAR_RANGE);
        String[] days = new String[2 * range + 1];
        for (int i = 0; i < days.length; i++) {
            days[i] = Common.getActionBarCalendar(i - range);
        }
        // getDay() + range is the list index of the current day, so that day is preselected.
        ListViewDialogFragment dialog = new ListViewDialogFragmentFactoryImpl().createForActivity(
                getDay() + range, 0, Translate.get("TRANS_PORTABLE_CALENDAR"), R.color.black, days, true,
                new ListViewDialogFragment.ListViewDialogStateListener() {
                    @Override
                    public void onCancelListViewDialog(int requestCode) {
                    }

                    @Override
                    public void onListViewDialogItemSelected(int selection, Object item, int requestCode) {
                        // Picking the day already shown does nothing.
                        if (selection - range != getDay()) {
                            Analytics.getInstance().trackOpenScreenChangeDay(getSport().getId(), selection - range,
                                    AnalyticsEvent.DayChangeOrigin.CALENDAR);
                            changeDay(selection - range);
                        }
                    }

                    @Override
                    public void onItemChosen(Object item) {
                    }
                });
        dialog.show(getSupportFragmentManager(), "calendar_dialog");
    }

    private MainTabsFragment getMainTabsFragment() {
        return (MainTabsFragment) getSupportFragmentManager().findFragmentByTag(MainTabsFragment.makeTag());
    }

    /**
     * Puts fresh main tabs for the current sport and day into the content frame, keeping the tab
     * that was active.
     */
    private void showMainTabs() {
        FragmentManager fm = getSupportFragmentManager();
        MainTabsFragment old = getMainTabsFragment();
        TabTypes activeTab = old != null ? old.getActiveTab() : null;
        // Clears the whole back stack, the old tabs included, before the new ones are added.
        if (old != null) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        StackFragment.addFragment(
                StackFragment.makeArguments(MainTabsFragment.class, MainTabsFragment.makeTag(), MainTabsFragment.makeArguments(getDay(), getSport().getId())),
                fm, R.id.main_tabs_frame);
        // Commits now so getMainTabsFragment finds the new fragment before the tab is restored.
        fm.executePendingTransactions();
        if (activeTab != null) {
            getMainTabsFragment().setActiveTab(activeTab);
        }
    }

    public void changeDay(int day) {
        setDay(day);
        // Loaders are told of the new day before the tabs are rebuilt.
        eu.ralravik.RalraVik_cz.loader.AbstractLoader.notifyDayOrSportChange(getDay(), getSport());
        setupActionBarDate();
        showMainTabs();
    }

    public void changeSport(Sport sport) {
        // A null sport, such as an unknown id from Sports.getById, changes nothing.
        if (sport == null) {
            return;
        }
        setSport(sport.getId());
        // A new sport always starts at day 0.
        setDay(0);
        eu.ralravik.RalraVik_cz.loader.AbstractLoader.notifyDayOrSportChange(getDay(), getSport());
        getActionBarFiller().setTitle(getSport()).setBackground(getSport());
        setupActionBarDate();
        // The right pane is stepped back or removed before the tabs are rebuilt.
        closeRightPane();
        showMainTabs();
    }

    /**
     * The left action bar button opens the sport menu, or goes back where a pushed screen has
     * taken the menu away.
     */
    public void toggleMenu() {
        if (sportMenuEnabled) {
            menu.toggle();
        } else {
            onBackPressed();
        }
    }

    /**
     * Keeps toggleMenu in step: with the menu enabled, the left button opens it.
     */
    public void enableSportMenu() {
        sportMenuEnabled = true;
        menu.enable();
    }

    /**
     * With the menu disabled, the left button acts as back.
     */
    public void disableSportMenu() {
        sportMenuEnabled = false;
        menu.disable();
    }

    /**
     * Help screens are shown over the list only while this screen runs and the menu is closed.
     */
    public boolean canShowHelpScreen() {
        return isRunning() && !menu.isOpen();
    }

    /**
     * Opens a screen from the list: on a wide screen the detail-like screens go to the right
     * pane, everything else onto the current tab's stack.
     */
    @Override
    public void onItemSelected(Class<? extends LsFragment> fragment, String key, Bundle params) {
        // A screen opened from the list starts the right pane anew.
        onItemSelected(fragment, key, params, false);
    }

    /**
     * With addToCurrentStack (a screen opened from within a detail) the right pane keeps its
     * stack and the new screen goes on top; otherwise the right pane starts anew.
     */
    public void onItemSelected(Class<? extends LsFragment> fragment, String key, Bundle params, boolean addToCurrentStack) {
        ArrayList<Bundle> stack = new ArrayList<>();
        stack.add(StackFragment.makeArguments(fragment, key, params));
        showStack(stack, addToCurrentStack);
    }

    private void showStack(ArrayList<Bundle> stack, boolean addToCurrentStack) {
        if (stack.isEmpty()) {
            return;
        }
        // The last screen of the stack decides where it goes. On a two-pane layout a
        // RightPaneFragment goes right; otherwise the whole stack goes onto the current tab.
        if (isTwoPane() && RightPaneFragment.class.isAssignableFrom(StackFragment.getFragmentClass(stack.get(stack.size() - 1)))) {
            showInRightPane(stack, addToCurrentStack);
        } else {
            FragmentStackManager stackManager = getMainTabsFragment().getFragmentStackManager();
            stackManager.addFragment(stack, stackManager.beginCurrentFragmentTransaction());
        }
    }

    private void showInRightPane(ArrayList<Bundle> stack, boolean addToCurrentStack) {
        FragmentManager fm = getSupportFragmentManager();
        StackFragment rightPane = (StackFragment) fm.findFragmentByTag(RIGHT_PANE_STACK_TAG);
        // Only an added pane can take more screens; otherwise a new pane is built.
        if (addToCurrentStack && rightPane != null && rightPane.isAdded()) {
            rightPane.update(StackFragment.makeArguments(stack));
        } else {
            // The first bundle becomes the pane's base fragment, and the rest are pushed on top
            // after the commit. This changes the caller's list.
            Bundle base = stack.remove(0);
            rightPane = new RightPaneStackFragment();
            rightPane.setArguments(StackFragment.makeArguments(StackFragment.getFragmentClass(base), StackFragment.getFragmentTag(base),
                    StackFragment.getFragmentArguments(base), EnumSet.of(StackFragment.FragmentFlags.BASE_FRAGMENT)));
            fm.beginTransaction().replace(R.id.right_pane, rightPane, RIGHT_PANE_STACK_TAG).commit();
            // Runs the replace now, so update acts on an attached fragment.
            fm.executePendingTransactions();
            if (!stack.isEmpty()) {
                rightPane.update(StackFragment.makeArguments(stack));
            }
        }
    }

    private boolean closeRightPane() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment rightPane = fm.findFragmentByTag(RIGHT_PANE_STACK_TAG);
        if (rightPane == null) {
            return false;
        }
        // The pane steps back within its own stack first and is removed only at its base. Either
        // way back counts as handled.
        if (!((StackFragment) rightPane).onBackPressed()) {
            fm.beginTransaction().remove(rightPane).commit();
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that onResumeFragments handles this intent rather than the one that started
        // the activity.
        setIntent(intent);
        // Only a same-sport intent with a different day changes the day here; everything else
        // waits for handleIntent on resume.
        if (intent.hasExtra(ARG_SPORT_ID) && getSport() != null && intent.getIntExtra(ARG_SPORT_ID, -1) == getSport().getId()
                && intent.getIntExtra(ARG_DAY, getDay()) != getDay()) {
            changeDay(intent.getIntExtra(ARG_DAY, 0));
        }
    }

    /**
     * The intent is carried out once the tabs and their stacks are up; NotificationIdHolder keeps
     * each navigation to one run, however often the screen resumes.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Flushes pending transactions so the tabs exist before the intent uses them.
        getSupportFragmentManager().executePendingTransactions();
        handleIntent(getIntent());
    }

    /**
     * Carries out what the intent asks for: the right-pane stack handed over from
     * RightPaneActivity, and, once per navigation id, a sport change, a tab change or a screen to
     * open.
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra(ARG_RIGHT_PANE_STACK)) {
            ArrayList<Bundle> stack = intent.getParcelableArrayListExtra(ARG_RIGHT_PANE_STACK);
            // Removed so that a later resume does not push the stack again.
            intent.removeExtra(ARG_RIGHT_PANE_STACK);
            if (stack != null) {
                showStack(stack, false);
            }
        }

        NotificationIdHolder notificationIdHolder = getNavigation().getNotificationIdHolder();
        // Each navigation id is handled once; a resume with the same intent stops here.
        if (!notificationIdHolder.hasPendingPushNotification(intent)) {
            return;
        }
        notificationIdHolder.setPendingPushNotificationId(intent);

        int changeSportId = intent.getIntExtra(ARG_CHANGE_SPORT, -1);
        if (changeSportId != -1 && (getSport() == null || getSport().getId() != changeSportId)) {
            changeSport(eu.ralravik.RalraVik_cz.sportList.Sports.getById(changeSportId));
        }

        TabMenuTypes tabMenu = TabMenuTypes.getByTabMenuId(intent.getStringExtra(ARG_CHANGE_TAB));
        if (tabMenu != null) {
            TabTypes tab = tabMenu.getTabType();
            // A tab not in TabTypes.getValues() falls back to MYGAMES.
            getMainTabsFragment().setActiveTab(TabTypes.getValues().contains(tab) ? tab : TabTypes.MYGAMES);
        }

        Bundle fragmentArguments = intent.getBundleExtra(RightPaneActivity.FRAGMENT_ARGUMENTS_BUNDLE);
        if (fragmentArguments != null) {
            ArrayList<Bundle> stack = new ArrayList<>();
            stack.add(fragmentArguments);
            showStack(stack, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The menu and refresh checker resume from the state taken in onPause or restored in
        // onCreate.
        menu.onLoad(new AdvancedSaveState(menuState));
        appRefreshChecker.start(new AdvancedSaveState(refreshState), force -> runAppRefresh());
        AppRater.appResumed();
        AppRater.tryToShowRateAlert(this);
        if (DebugModeHolder.getInstance().isEnabled()) {
            DebugView.getInstance().version(app.getPackageVersion().getIdentifier()).attach(this);
        }
    }

    @Override
    protected void onPause() {
        // Fresh bundles on each pause, so onSaveInstanceState writes the latest state.
        menuState = new Bundle();
        menu.onSave(new AdvancedSaveState(menuState));
        refreshState = new Bundle();
        appRefreshChecker.stop(new AdvancedSaveState(refreshState));
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(ARG_MENU_STATE, menuState);
        outState.putBundle(ARG_REFRESH_STATE, refreshState);
    }

    /**
     * Back closes the menu, then steps back in the right pane, then in the current tab; only
     * then does it leave the app.
     */
    @Override
    public void onBackPressed() {
        if (menu.isOpen()) {
            menu.close();
            return;
        }
        // closeRightPane is true whenever a pane exists, so back never skips past a present pane.
        if (isTwoPane() && closeRightPane()) {
            return;
        }
        MainTabsFragment mainTabs = getMainTabsFragment();
        if (mainTabs != null) {
            FragmentStackManager stackManager = mainTabs.getFragmentStackManager();
            // A tab at its base state is not stepped back, so back then closes the app.
            if (!stackManager.isCurrentTabInBaseState() && stackManager.onBackPressed(stackManager.beginCurrentFragmentTransaction())) {
                return;
            }
        }
        app.appClosing();
        finish();
    }

    @Override
    public boolean actionBarAccessPermitted(Object fragment) {
        return true;
    }
}
