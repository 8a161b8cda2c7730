/*
 * Tab bar view for the main screen. It owns a TabHost, turns each tab change into one listener
 * call carrying the tab type and a one-shot menu position, and shows the My Games and My Teams
 * counts from the model through TabsHelper. setActiveTab is the programmatic route into a change.
 * The TabHost change listener is the one place that records the current tab and notifies the
 * action listener, and setActiveTab calls that listener itself when the tab is already current.
 * The tab widget is disabled on saveState and while hidden, and enabled again on restoreState or
 * when shown.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;
import android.widget.TabHost;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.TabsHelper;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.mvp.fragment.view.FragmentActionListener;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public final class MainTabsPresenterView implements FragmentView<Bundle, MainTabsModel> {

    private final TabHost tabHost;
    private final TabsHelper tabsHelper;
    /**
     * Null until setListener is called. Tab changes before that still update selectedTabPos and
     * tabType, but nobody is notified.
     */
    private FragmentActionListener actionListener;

    private int selectedTabPos = 0;
    private TabTypes tabType;
    /**
     * A value of -1 means no menu position. setActiveTab sets it and the change listener resets it
     * after each change, so a position applies to one change only.
     */
    private int activeTabMenuPosition = -1;

    MainTabsPresenterView(TabHost tabHost, TabsHelper tabsHelper) {
        this.tabHost = tabHost;
        this.tabsHelper = tabsHelper;
        // onTabChangeListener is already assigned here, because field initializers run before the
        // constructor body whatever their order in the source.
        tabHost.setOnTabChangedListener(onTabChangeListener);
    }

    private final TabHost.OnTabChangeListener onTabChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabTag) {

            selectedTabPos = tabHost.getCurrentTab();
            final String msg = "MainTabsPresenterView load selPos " + selectedTabPos + " from onTabChanged tabId " + tabTag;
            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("FSM", msg);
                }
            });

            // The previous tab type is kept so analytics fire only on a real switch. It is null
            // before the first change, so the first selection is never tracked.
            TabTypes tempTabType = tabType;
            // The type is derived from the TabHost tag string, not taken from the value
            // setActiveTab stored.
            tabType = TabTypes.getTypeByTabName(tabTag);


            if (actionListener != null) {
                final String msg2 = "MainTabsPresenterView actionListener onItemSel tabType " + tabType + " activeTabMenuPosition " + activeTabMenuPosition;
                Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.log("FSM", msg2);
                    }
                });

                // The listener is called even when the same tab is selected again, for example
                // through setActiveTab on the current tab.
                actionListener.onItemSelected(tabType, activeTabMenuPosition);
                // Example: switching from MATCHES to TABLES tracks TABLES, selecting TABLES again
                // tracks nothing, and a first change with tempTabType null tracks nothing.
                if (tempTabType != null && tabType != tempTabType) {
                    Analytics.getInstance().trackMainTab(tabType.getAnalyticsMainTabId(), AnalyticsEvent.ValueFrom.APP);
                }
            }
            // Reset even when no listener is attached, so a stale menu position never reaches a
            // later change.
            activeTabMenuPosition = -1;
        }
    };

    @Override
    public void update(MainTabsModel model) {
        tabsHelper.setMyGamesCount(model.getMyGamesCount());
        tabsHelper.setMyTeamsCount(model.getMyTeamsCount());
    }

    @Override
    public void setListener(FragmentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void saveState(State<Bundle> outState) {
        // Only blocks tab taps while state is saved; nothing is written to outState. restoreState
        // re-enables the widget.
        tabHost.getTabWidget().setEnabled(false);
    }

    @Override
    public void restoreState(State<Bundle> savedInstanceState) {
        tabHost.getTabWidget().setEnabled(true);
    }

    @Override
    public void hideContent() {
        // TabHost is not hidden
    }

    int getSelectedTabPos() {
        final String msg = "MainTabsPresenterView get selPos " + selectedTabPos;
        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("FSM", msg);
            }
        });

        return selectedTabPos;
    }

    /**
     * Returns null until a tab change or setActiveTab has set a type.
     */
    TabTypes getActiveTab() {
        final String msg = "MainTabsPresenterView get tabType " + tabType;
        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("FSM", msg);
            }
        });

        return tabType;
    }

    /**
     * Uses -1, meaning no menu position is forwarded with the change.
     */
    void setActiveTab(TabTypes tabType) {
        setActiveTab(tabType, -1);
    }

    void setActiveTab(TabTypes tabType, int activeMenuPosition) {
        this.tabType = tabType;

        if (tabHost == null) {
            final String msg = "MainTabsPresenterView set tabHost null from tabType " + this.tabType;
            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("FSM", msg);
                }
            });

        } else {
            // This must be set before setCurrentTab, because a switch to a different tab runs the
            // change listener synchronously and that listener reads this field.
            this.activeTabMenuPosition = activeMenuPosition;

            // Compared before setCurrentTab, since after the call the current tab always equals
            // the target.
            boolean activeTabSame = tabHost.getCurrentTab() == tabType.getTabPosition();

            final String msg = "MainTabsPresenterView set tabHost from tab " + tabHost.getCurrentTab() + " to Pos " + this.tabType.getTabPosition() + " from tabType " + this.tabType;
            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("FSM", msg);
                }
            });

            tabHost.setCurrentTab(this.tabType.getTabPosition());

            // TabHost does not notify the listener when the current tab is set again
            if (activeTabSame) {
                // With this call the listener runs once whether the tab changed or not, so the
                // menu position is delivered and then reset in both cases.
                onTabChangeListener.onTabChanged(tabType.getTabString());
            }
        }
    }

    void onHiddenChange(boolean hidden) {
        tabHost.getTabWidget().setEnabled(!hidden);
    }
}
