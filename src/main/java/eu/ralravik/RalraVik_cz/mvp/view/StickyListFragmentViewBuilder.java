/*
 * Fluent builder that checks a list view and an adapter factory were supplied, sets the row
 * selector on the list view, supplies a default empty-screen manager and creates a
 * StickyListFragmentViewImpl. Calling build() changes the supplied list view's selector.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.DummyEmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public final class StickyListFragmentViewBuilder<A extends StickyListHeadersAdapter, D> {

    /**
     * Defaults to the app's list selector; a value of 0 makes build() use a transparent selector
     * instead.
     */
    private int listviewSelector = R.drawable.listview_selector;
    private StickyListHeadersListView listView;
    private ListAdapterFactory<A, D> listAdapterFactory;
    private EmptyScreenManager emptyScreenManager;

    public StickyListFragmentViewBuilder<A, D> setListviewSelector(int listviewSelector) {
        this.listviewSelector = listviewSelector;
        return this;
    }

    public StickyListFragmentViewBuilder<A, D> setListView(StickyListHeadersListView listView) {
        this.listView = listView;
        return this;
    }

    public StickyListFragmentViewBuilder<A, D> setListAdapterFactory(ListAdapterFactory<A, D> listAdapterFactory) {
        this.listAdapterFactory = listAdapterFactory;
        return this;
    }

    public StickyListFragmentViewImpl<A, D> build() {
        final boolean hasAdapterFactory = listAdapterFactory != null;
        final boolean hasListView = listView != null;
        // Both the list view and the adapter factory are required, and the message reports which
        // one is missing.
        if (!hasListView || !hasAdapterFactory) {
            throw new IllegalArgumentException(
                    "Builder hasn`t set expected arguments"
                            + "hasAdapterFactory(" + hasAdapterFactory
                            + "),hasListView(" + hasListView + ")"
            );
        }
        if (listviewSelector != 0) {
            listView.setSelector(listviewSelector);
        } else {
            listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }

        // With no manager set, a dummy one is used so the view can call show and hide without null
        // checks.
        if (emptyScreenManager == null) {
            emptyScreenManager = new DummyEmptyScreenManager();
        }

        return new StickyListFragmentViewImpl<>(listView, listAdapterFactory, emptyScreenManager);
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot be chained.
     */
    public void setEmptyScreenManager(EmptyScreenManager emptyScreenManager) {
        this.emptyScreenManager = emptyScreenManager;
    }
}
