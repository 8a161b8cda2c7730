package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.utils.TabTypes;

/**
 * Switches the main tabs screen to the fragment of the chosen tab.
 */
public interface MainTabsNavigatorManager {

    void onTabChanged(TabTypes tabType, int activeMenuPosition, String fragmentTag, Class<? extends LsFragment> fragmentClass, Bundle fragmentArguments);
}
