/*
 * Applies a tab change to the hosting MainTabsFragment. It checks the type of the fragment's
 * action bar presenter, logs the change to Crashlytics, updates the action bar icons for the new
 * tab, and asks the fragment stack manager to show the fragment described by tag, class and
 * arguments.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

class MainTabsNavigatorManagerImpl implements MainTabsNavigatorManager {

    private final MainTabsFragment mainTabsFragment;

    public MainTabsNavigatorManagerImpl(MainTabsFragment mainTabsFragment) {
        this.mainTabsFragment = mainTabsFragment;
    }

    @Override
    public void onTabChanged(TabTypes tabType, int activeMenuPosition, String fragmentTag, Class<? extends LsFragment> fragmentClass, Bundle fragmentArguments) {
        // The presenter type is checked before anything else, so a wrong presenter fails with a
        // clear message before any logging, icon change or fragment switch.
        if (!(mainTabsFragment.getActionBarPresenter() instanceof MainTabsActionBarPresenter)) {
            throw new IllegalStateException("ActionBarPresenter must be instance of " + MainTabsActionBarPresenter.class.getName() + ".");
        }

        // The message is built outside the callback, so it records the values at the moment of the
        // change.
        final String msg = "MainTabsNavigatorManagerImpl onTabChanged " + tabType + " activeMenuPos:" + activeMenuPosition + " tag " + fragmentTag;
        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("FSM", msg);
            }
        });

        ((MainTabsActionBarPresenter) mainTabsFragment.getActionBarPresenter()).updateIcons(tabType);
        // Icons are updated before the fragment switch. The stack manager receives the tag, class
        // and bundle exactly as MainTabsFragmentNavigator built them.
        mainTabsFragment.getFragmentStackManager().onTabChanged(fragmentTag, fragmentClass, fragmentArguments, tabType);
    }
}
