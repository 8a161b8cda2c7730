/*
 * Implements ParentFragmentAdapter by forwarding every call to the adapter field inherited from
 * LoaderFragmentAdapterWrapper, returning its results unchanged and adding no logic of its own.
 * Callers holding the wrapper therefore get the inner adapter's sport, tabs, header, action bar
 * and load handling, so a method added to ParentFragmentAdapter needs a matching forward here to
 * reach the inner adapter.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

import java.util.List;

class ParentFragmentAdapterWrapper extends LoaderFragmentAdapterWrapper<ParentFragmentAdapter> implements ParentFragmentAdapter {

    /**
     * Hands the adapter to the base wrapper; every method below reads it back through the
     * inherited adapter field.
     */
    public ParentFragmentAdapterWrapper(ParentFragmentAdapter adapter) {
        super(adapter);
    }

    @Override
    public Sport getSport() {
        return adapter.getSport();
    }

    @Override
    public void showHelpScreen() {
        adapter.showHelpScreen();
    }

    @Override
    public int getHeaderLayoutId() {
        return adapter.getHeaderLayoutId();
    }

    @Override
    public List<? extends Tab> getSortedDetailTabs() {
        return adapter.getSortedDetailTabs();
    }

    @Override
    public void onTabUnselected(Tab detailTab) {
        adapter.onTabUnselected(detailTab);
    }

    @Override
    public void onTabSelected(Tab detailTab) {
        adapter.onTabSelected(detailTab);
    }

    @Override
    public void fillDetailView(FragmentScrollWrapperView fragmentScrollWrapper) {
        adapter.fillDetailView(fragmentScrollWrapper);
    }

    @Override
    public void fillActionBar(ActionBarFiller actionBarFiller) {
        adapter.fillActionBar(actionBarFiller);
    }

    @Override
    public void clearActionBar(ActionBarFiller actionBarFiller) {
        adapter.clearActionBar(actionBarFiller);
    }

    @Override
    public View fillHeaderView(EventListAdapter.EventListSettings els) {
        return adapter.fillHeaderView(els);
    }

    @Override
    public Bundle makeTabArguments(Tab tab) {
        return adapter.makeTabArguments(tab);
    }

    @Override
    public boolean onLoadFinished(ParentFragment fragment, Object data) {
        // The loader result passes through as a plain Object, and the inner adapter's boolean is
        // returned unchanged.
        return adapter.onLoadFinished(fragment, data);
    }

    @Override
    public Tab getDefaultTab() {
        return adapter.getDefaultTab();
    }
}
