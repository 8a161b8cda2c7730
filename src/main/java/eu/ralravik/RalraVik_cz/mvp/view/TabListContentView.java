/*
 * Shows one tab's rows as a list and switches between that list and an empty screen. Each update
 * sets the tab's background and asks the adapter factory for an adapter, passing in the current
 * one so it can be reused. It then refreshes a reused adapter or installs a new one, and sets
 * visibility from the rows' view types. The factory must be set before the first update; the empty
 * screen manager is optional.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.mvp.menu.model.TabData;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentViewListener;
import eu.ralravik.javalib.tabMenu.Tab;

public class TabListContentView extends ListView implements TabsContentView {


    private ListAdapter adapter;
    /**
     * Receives the previous adapter on every update, so it may return the same instance with new
     * data or a fresh one.
     */
    private ListAdapterFactory<ListAdapter, Object> listAdapterFactory;
    private EmptyScreenManager emptyScreenManager;
    private TabsContentViewListener listener;

    public TabListContentView(Context context) {
        super(context);
    }

    public TabListContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TabListContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setListAdapterFactory(ListAdapterFactory listAdapterFactory) {
        this.listAdapterFactory = listAdapterFactory;
    }

    public void setEmptyScreenManager(EmptyScreenManager emptyScreenManager) {
        this.emptyScreenManager = emptyScreenManager;
    }

    @Override
    public void update(TabData<Tab, ?> data) {
        setBackground(data);

        // Keeping the old reference lets the identity check tell a reused adapter from a new one.
        // A reused BaseAdapter only needs notifyDataSetChanged, while a new adapter must be
        // attached with setAdapter.
        ListAdapter temp = adapter;
        adapter = listAdapterFactory.makeAdapter(adapter, getContext(), data.data());

        if (temp == adapter && adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        } else {
            setAdapter(adapter);
        }

        // visible or not
        boolean isEmpty = isAdapterEmpty();
        if (emptyScreenManager != null) {
            if (isEmpty) {
                setVisibility(View.INVISIBLE);
                emptyScreenManager.show();
            } else {
                setVisibility(View.VISIBLE);
                emptyScreenManager.hide();
            }
        } else {
            if (isEmpty) {
                setVisibility(View.INVISIBLE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also returns true for an adapter with zero rows, because the loop never runs. For rows whose
     * types are placeholder, placeholder, then any other type, it stops at index 2 and returns
     * false.
     */
    private boolean isAdapterEmpty() {
        // the list counts as empty when every row is only a placeholder
        boolean result = true;

        for(int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) != TabFragment.TabListableInterface.ViewType.FAKE_ROW_PLACEHOLDER.getId()) {
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public void clearList() {
        // Only hides the view; the adapter and its data stay attached until the next update.
        setVisibility(View.INVISIBLE);
    }


    private void setBackground(TabData<Tab, ?> data) {
        Tab tab = data.tab();
        // An update without a tab keeps whatever background the view already has.
        if (tab != null) {
            setBackgroundResource(tab.getBackground());
        }
    }

    @Override
    public void setListener(TabsContentViewListener listener) {
        this.listener = listener;
    }

    public TabsContentViewListener getListener() {
        return listener;
    }
}
