/*
 * Contract that lets ParentFragment stay independent of the detail content: besides loader support
 * it supplies header layout and filling, default and sorted tabs, per-tab arguments, tab selection
 * callbacks, help screen and action bar filling.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.LoaderFragmentAdapter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

import java.util.List;

/**
 * Adapter for ParentFragment. Provides default tab, header view, tabs, tab arguments and
 * action bar content.
 *
 */
public interface ParentFragmentAdapter<T> extends LoaderFragmentAdapter<T> {
    View fillHeaderView(EventListAdapter.EventListSettings eventListSettings);

    int getHeaderLayoutId();

    Tab getDefaultTab();

    void fillDetailView(FragmentScrollWrapperView detailRootView);

    /**
     * Its result decides whether ParentFragment hides loading and notifies the current tab
     * fragment.
     */
    boolean onLoadFinished(ParentFragment detailParentFragment, T data);

    Bundle makeTabArguments(Tab tab);

    void showHelpScreen();


    Sport getSport();

    void onTabSelected(Tab tag);

    void onTabUnselected(Tab beforeFragment);

    void fillActionBar(ActionBarFiller mng);

    void clearActionBar(ActionBarFiller actionBarFiller);

    public List<? extends Tab> getSortedDetailTabs();

}
