/*
 * Wraps one ViewFill row as an adapter item for the league page list. Each item builds its own
 * detail-tab settings at construction. On getView it recycles those settings with the convert
 * view, parent and inflater before letting the data fill the view. The view type is taken from the
 * data's class, so the list reuses rows only between matching layouts.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.FakeAdapter;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

public final class ContentViewListItem implements DataAdapter.AdapterItem {

    private final ViewFiller.BaseSettings settings;
    private final ViewFiller.ViewFill data;
    private final long position;

    ContentViewListItem(int position, ViewFiller.ViewFill data, Context context, FakeAdapter fakeAdapter, int sportId, DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener) {
        this.position = position;
        this.data = data;
        // Only context, position, adapter, match pointer listener and sport id are supplied; the
        // other settings slots are null or zero.
        this.settings = new TabFragment.DetailTabSettings(null, null, context, position, null,
            fakeAdapter, drawMatchPointerListener, null, 0, sportId);
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        // Recycling must come before fillView so the filler works with the current convert view,
        // parent and inflater.
        this.settings.recycle(convertView, parent, inflater);
        return this.data.fillView(this.settings);
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public long getItemId() {
        return position;
    }

    @Override
    public int getViewType() {
        // Listable rows report their own type, placeholders get the fixed placeholder type, and
        // anything else falls back to DEFAULT.
        if (data instanceof TabFragment.TabListableInterface) {
            return ((TabFragment.TabListableInterface) data).getViewType().getId();
        } else if (data instanceof DataAdapter.FakeRowPlaceHolder) {
            return TabFragment.TabListableInterface.ViewType.FAKE_ROW_PLACEHOLDER.getId();
        }
        return TabFragment.TabListableInterface.ViewType.DEFAULT.getId();
    }

    public Object getItem() {
        // Unwraps ItemWrapper data so callers get the underlying object instead of the row model.
        return data instanceof ItemWrapper ? ((ItemWrapper) data).getWrappedItem() : data;
    }

    public interface ItemWrapper {
        Object getWrappedItem();
    }
}
