/*
 * Declares what a tab fragment's adapter supplies: the day, detail tab and sport id it shows,
 * whether to force loading, the rows, background and menu for each menu tab, empty-screen handling
 * and a typed load-finished callback.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.LoaderFragmentAdapter;
import eu.ralravik.javalib.tabMenu.Menu;

import java.util.List;

public interface TabFragmentAdapter<T> extends LoaderFragmentAdapter<T> {
    int getDay();

    Tab getTab();

    boolean forceLoadDataOnStart();

    /**
     * Whether the loader can be force loaded when the view becomes visible.
     * @return can load on become visible
     */
    boolean canForceLoadLoaderOnBecomeVisible();

    /**
     * The parameter is the tab-menu library's Tab, not this package's detail Tab, hence the full
     * name.
     */
    List<TabFragment.TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab tab);

    int getTabBackground(eu.ralravik.javalib.tabMenu.Tab tab);

    Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab tab);

    void onViewReady(TabFragment tabFragment);

    int getSportId();

    void handleEmptyScreen(boolean listNotEmpty, View view, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager);

    /**
     * Takes the loader's data typed as T, unlike the parent adapter's callback that also receives
     * the fragment.
     */
    boolean onLoadFinished(T data);
}
