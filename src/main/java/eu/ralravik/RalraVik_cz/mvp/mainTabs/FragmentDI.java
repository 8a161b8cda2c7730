/*
 * Exposes the host fragment's manager, layout presence, activity, view height, resumed flag and
 * selected tab to FragmentStackManager.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.support.v4.app.FragmentManager;

import eu.ralravik.RalraVik_cz.SportActivity;

public interface FragmentDI {
    FragmentManager getFragmentManager();

    boolean hasLayout();

    SportActivity getBaseActivity();

    int getViewHeight();

    boolean isResumed();

    int getSelectedTabPos();
}
