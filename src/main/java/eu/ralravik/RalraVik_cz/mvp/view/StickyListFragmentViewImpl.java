/*
 * Shows list data in a sticky-header list view. update() asks the factory for an adapter and
 * switches between the list and the empty screen. It then either notifies the adapter it already
 * has or installs a new one while keeping the scroll position. Scroll state is written to and read
 * from the fragment state Bundle. A state restored before any data arrives is held until the next
 * adapter swap. Item clicks reach the presenter's listener only after the proxy has installed the
 * click listener.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.fragment.view.FragmentActionListener;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public final class StickyListFragmentViewImpl<A extends StickyListHeadersAdapter,
        D> implements FragmentView<Bundle, D> {

    private final StickyListHeadersListView listView;
    private final ListAdapterFactory<A, D> listAdapterFactory;
    private FragmentActionListener presenterOnItemClickListener;
    private final EmptyScreenManager emptyScreenManager;
    private final Context context;
    private A adapter;
    private static final String ARG_LISTVIEW_STATE = "ARG_LISTVIEW_STATE";
    /**
     * Pending list state from restoreState; it is applied and cleared when the next adapter is
     * installed.
     */
    private Parcelable listViewState;


    StickyListFragmentViewImpl(StickyListHeadersListView listView,
                                      ListAdapterFactory<A, D> listAdapterFactory,
                                      EmptyScreenManager emptyScreenManager) {

        this.context = listView.getContext();
        this.listAdapterFactory = listAdapterFactory;
        this.listView = listView;
        this.emptyScreenManager = emptyScreenManager;

        listView.setDrawingListUnderStickyHeader(true);
        listView.setAreHeadersSticky(true);
        listView.setDivider(null);
    }

    @Override
    public void update(D dataModel) {
        final A oldAdapter = adapter;
        // The current adapter is passed in, which lets the factory return it for reuse. It is null
        // on the first call and after resetList.
        adapter = listAdapterFactory.makeAdapter(adapter, context, dataModel);
        if( adapter.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyScreenManager.show();
        }
        else {
            emptyScreenManager.hide();
            listView.setVisibility(View.VISIBLE);
        }
        // When the factory returns the same BaseAdapter, a data refresh is enough and the list
        // keeps its position. Otherwise the adapter is swapped, and the position comes from the
        // pending restored state or, if there is none, from the list's current state.
        if(oldAdapter == adapter && adapter instanceof BaseAdapter) {
            BaseAdapter baseAdapter = (BaseAdapter)adapter;
            baseAdapter.notifyDataSetChanged();
        }
        else {
            if(listViewState == null) {
                listViewState = listView.getWrappedList().onSaveInstanceState();
            }
            listView.setAdapter(adapter);
            listView.getWrappedList().onRestoreInstanceState(listViewState);
            // Cleared so a later swap saves the position current at that time instead of reusing
            // an old one.
            listViewState = null;
        }
    }

    @Override
    public void setListener(FragmentActionListener listener) {
        presenterOnItemClickListener = listener;
    }

    @Override
    public void saveState(State<Bundle> fragmentState) {
        final Parcelable state = listView.getWrappedList().onSaveInstanceState();
        // Stored under ARG_LISTVIEW_STATE in the shared Bundle, where restoreState reads it back.
        fragmentState.getStorage().putParcelable(ARG_LISTVIEW_STATE, state);
    }

    @Override
    public void restoreState(State<Bundle> fragmentState) {
        listViewState = fragmentState.getStorage().getParcelable(ARG_LISTVIEW_STATE);
        // With no saved state the list scrolls to the top; posting runs that later from the view's
        // message queue.
        if(listViewState != null) {
            listView.getWrappedList().onRestoreInstanceState(listViewState);
        }
        else {
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(0);
                }
            });
        }
    }

    @Override
    public void hideContent() {
        // INVISIBLE rather than GONE keeps the list's space in the layout.
        listView.setVisibility(View.INVISIBLE);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent,
                                View view, int position, long id) {
            final Adapter adapter = parent.getAdapter();
            // Clicks are ignored when there is no adapter or no listener; otherwise the presenter
            // gets the clicked item and its view type.
            if( adapter != null && presenterOnItemClickListener != null) {
                presenterOnItemClickListener.onItemSelected(
                        adapter.getItem(position),
                        adapter.getItemViewType(position)
                );
            }
        }
    };

    private FragmentListViewProxy listViewProxy = new FragmentListViewProxy() {
        @Override
        public void setListViewClickListener() {
            listView.setOnItemClickListener(onItemClickListener);
        }

        @Override
        public void unsetListViewClickListener() {
            listView.setOnItemClickListener(null);
        }

        @Override
        public boolean hasListView() {
            return true;
        }
    };

    public FragmentListViewProxy getListViewProxy() {
        return listViewProxy;
    }

    /**
     * With the field nulled, the next update passes null to the factory and always installs the
     * adapter it returns.
     */
    public void resetList() {
        adapter = null;
        listView.setAdapter(null);
    }
}
