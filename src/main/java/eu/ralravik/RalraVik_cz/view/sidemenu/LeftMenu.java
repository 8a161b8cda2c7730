/*
 * Drives the side drawer that lists sports. A data provider loads the list asynchronously and
 * delivers an adapter through a DataListener. The list is refreshed, together with the header,
 * whenever the menu opens by code or by drag, and on onLoad. A tap on a row sends the item to the
 * navigator and closes the drawer. onSave stores the list's scroll state in the bundle, onLoad
 * restores it, and header callbacks are detached whenever the menu closes or saves.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;

import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.navigation.Navigator;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LeftMenu implements Menu {

    final private ListDataProvider sportMenuDataProvider;
    private final DrawerLayout drawerLayout;
    private final NavigationView navigationView;
    private final StickyListHeadersListView listView;
    private final HeaderPresenter headerPresenter;

    /**
     * Null until the provider delivers its first adapter. Clicks read items from this adapter.
     */
    private StickyListAdapter dataAdapter;

    /**
     * @param navigator             used to navigate to specified item
     */
    LeftMenu(DrawerLayout drawerLayout, NavigationView navigationView, final StickyListHeadersListView listView, ListDataProvider sportMenuDataProvider, final Navigator navigator, final HeaderPresenter headerPresenter) {
        this.listView = listView;
        this.sportMenuDataProvider = sportMenuDataProvider;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.headerPresenter = headerPresenter;
        
        // Covers openings started by a drag, which never pass through open(), so the header and
        // data are refreshed there too.
        drawerLayout.addDrawerListener(new DrawerListener(new DrawerListener.MenuConnector() {
            @Override
            public boolean isOpen() {
                return LeftMenu.this.isOpen();
            }

            @Override
            public void updateDataProvider() {
                headerPresenter.onLoad(null);
                sportMenuDataProvider.update();
            }
        }));

        // Data arrives asynchronously, so the adapter is installed whenever the provider reports a
        // load.
        DataListener dataListener = new DataListener() {
            @Override
            public void onLoaded(StickyListAdapter dataAdapter) {
                LeftMenu.this.setListViewAdapter(dataAdapter);
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The view type tells the navigator how to interpret the item; MenuFactory acts
                // only on sport rows.
                navigator.goTo(dataAdapter.getItem(position), dataAdapter.getItemViewType(position));
                close();
            }
        });

        // Registered last, after the click listener exists, so any delivered adapter lands on a
        // fully set-up list.
        sportMenuDataProvider.setListener(dataListener);
    }

    @Override
    public void enable() {
        // 0 = lock mode unlocked
        drawerLayout.setDrawerLockMode(0, navigationView);
    }

    @Override
    public void disable() {
        // 1 = lock mode locked closed
        drawerLayout.setDrawerLockMode(1, navigationView);
    }

    @Override
    public void toggle() {
        if (isOpen()) {
            close();
        } else {
            open();
        }
    }

    /**
     * Header and data are refreshed before the animation starts, so the drawer slides in with
     * current content.
     */
    private void open() {
        headerPresenter.onLoad(null);
        sportMenuDataProvider.update();
        drawerLayout.openDrawer(navigationView);
    }

    public void closeWithoutAnim() {
        // Unregisters the header's login callback before the drawer disappears, the same as close
        // but with no animation.
        headerPresenter.onSave(null);
        drawerLayout.closeDrawer(navigationView, false);
    }

    public void close() {
        headerPresenter.onSave(null);
        drawerLayout.closeDrawer(navigationView);
    }

    @Override
    public boolean isOpen() {
        return drawerLayout.isDrawerOpen(navigationView);
    }

    /**
     * Swaps in a freshly loaded adapter while keeping the list's scroll position. State is saved
     * only when an earlier adapter existed. The new adapter is set only if it differs from the
     * current one; otherwise the existing one is just notified. The saved state is then restored.
     * A null adapter is ignored.
     */
    private void setListViewAdapter(StickyListAdapter dataAdapter) {

        if  (dataAdapter == null) {
            return;
        }

        Parcelable listViewState = null;

        if (this.dataAdapter != null) {
            listViewState = listView.getWrappedList().onSaveInstanceState();
        }
        this.dataAdapter = dataAdapter;
        if (listView.getAdapter() != dataAdapter) {
            listView.setAdapter(dataAdapter);
        } else {
            dataAdapter.notifyDataSetChanged();
        }
        if (listViewState != null) {
            listView.getWrappedList().onRestoreInstanceState(listViewState);
        }
    }

    /**
     * Bundle key under which onSave stores the list scroll state and onLoad reads it back.
     */
    static final String ARG_LISTVIEW_STATE = "ARG_LISTVIEW_STATE";

    @Override
    public void onLoad(State<Bundle> arg) {
        // Restored before the data refresh. A later adapter swap saves and restores this position
        // again.
        Parcelable listViewState = arg.getStorage().getParcelable(ARG_LISTVIEW_STATE);

        if (listViewState != null) {
            listView.getWrappedList().onRestoreInstanceState(listViewState);
        }

        headerPresenter.onLoad(null);
        sportMenuDataProvider.update();
    }

    @Override
    public void onSave(State<Bundle> arg) {
        // The list state is saved even if no adapter has been loaded yet.
        arg.getStorage().putParcelable(ARG_LISTVIEW_STATE, listView.getWrappedList().onSaveInstanceState());
        headerPresenter.onSave(null);
    }
}
